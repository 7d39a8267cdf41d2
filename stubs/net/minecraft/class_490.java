// Stand-in for Minecraft's InventoryScreen: drawing an entity, which is printed.
package net.minecraft;

public class class_490 {
    public static void method_2486(int x, int y, int size, float mouseX, float mouseY, class_1309 entity) {
        System.out.printf("draw entity %s at %d,%d size %d%n", entity.method_5477().getString(), x, y, size);
    }
}
