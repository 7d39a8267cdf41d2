// Stand-in for Minecraft's PacketByteBuf: the values written, read back in order.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_2540 {
    private final Deque<Object> values = new ArrayDeque<>();

    public class_2540 method_10804(int value) {
        values.add(value);
        return this;
    }

    public int method_10816() {
        return (Integer) values.remove();
    }

    public class_2540 method_10794(class_2487 nbt) {
        // This queues the same compound object, while Minecraft serializes it, so Minecraft's
        // reader gets a separate copy.
        values.add(nbt);
        return this;
    }

    public class_2487 method_10798() {
        return (class_2487) values.remove();
    }
}
