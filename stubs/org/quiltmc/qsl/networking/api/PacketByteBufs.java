// Stand-in for QSL's PacketByteBufs.
package org.quiltmc.qsl.networking.api;

import net.minecraft.class_2540;

public class PacketByteBufs {
    public static class_2540 create() {
        return new class_2540();
    }
}
