// Stand-in for Cardinal Components' AutoSyncedComponent: synced as its NBT in a packet.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;

import net.minecraft.class_2487;
import net.minecraft.class_2540;

public interface AutoSyncedComponent extends Component {
    default void writeSyncPacket(class_2540 buf) {
        class_2487 tag = new class_2487();
        writeToNbt(tag);
        buf.method_10794(tag);
    }

    default void applySyncPacket(class_2540 buf) {
        readFromNbt(buf.method_10798());
    }
}
