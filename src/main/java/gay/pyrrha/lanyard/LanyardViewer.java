package gay.pyrrha.lanyard;

import gay.pyrrha.lanyard.client.ClientLanyardViewer;
import gay.pyrrha.lanyard.utils.Constants;

import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

import org.quiltmc.qsl.networking.api.PacketByteBufs;
import org.quiltmc.qsl.networking.api.ServerPlayNetworking;

/**
 * Injected into PlayerEntity. A server player sends the target's entity id to its client, which
 * calls this on its own player to open the target's profile.
 */
public interface LanyardViewer {
    default void viewLanyard(class_1657 player) {
        if (this instanceof class_3222 self) {
            class_2540 buf = PacketByteBufs.create();
            buf.method_10804(player.method_5628());
            ServerPlayNetworking.send(self, Constants.VIEW_CHANNEL, buf);
        } else {
            // Only reached on a client, so a dedicated server never loads the client class.
            ClientLanyardViewer.open(player);
        }
    }
}
