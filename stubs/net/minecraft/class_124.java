// Stand-in for Minecraft's Formatting: the colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1078, field_1080, field_1061
}
