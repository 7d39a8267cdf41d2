// Stand-in for Minecraft's RenderSystem: it keeps the shader texture that the next draw uses.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5944;

public class RenderSystem {
    public static class_2960 shaderTexture;

    public static void setShader(Supplier<class_5944> shader) {
    }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }

    public static void setShaderTexture(int slot, class_2960 texture) {
        shaderTexture = texture;
    }
}
