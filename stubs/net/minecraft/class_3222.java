// Stand-in for Minecraft's ServerPlayerEntity: its permission level and the client it plays on, if any.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final int permissionLevel;
    public class_310 client;

    public class_3222(int id, String name, int permissionLevel) {
        super(id, name);
        this.permissionLevel = permissionLevel;
    }
}
