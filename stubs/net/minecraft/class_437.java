// Stand-in for Minecraft's Screen, with the texture drawing of DrawableHelper; draws are printed.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22793 = new class_327();
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
    }

    /**
     * This draws nothing here, while Minecraft fills the screen background.
     */
    public void method_25420(class_4587 matrices) {
    }

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        class_2960 texture = RenderSystem.shaderTexture;
        // A missing texture throws here, while Minecraft draws its missing-texture pattern
        // instead.
        if (class_437.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        float scale = matrices.scale();
        System.out.printf("draw texture %s at %d,%d size %dx%d%n", texture, (int) (x * scale), (int) (y * scale), width, height);
    }
}
