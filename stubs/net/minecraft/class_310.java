// Stand-in for Minecraft's MinecraftClient: the one client, its world, its player, its screen and the tasks handed to its thread.
package net.minecraft;

public class class_310 extends class_1255 {
    private static class_310 instance;
    public final class_634 networkHandler = new class_634();
    public final class_638 field_1687 = new class_638();
    public class_746 field_1724;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Inits the screen at 427x240 and renders one frame with the mouse at 0,0. */
    public void method_1507(class_437 screen) {
        screen.method_25423(this, 427, 240);
        screen.method_25394(new class_4587(), 0, 0, 0);
    }
}
