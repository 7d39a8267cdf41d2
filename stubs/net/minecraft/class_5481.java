// Stand-in for Minecraft's OrderedText: one wrapped line.
package net.minecraft;

public record class_5481(String string) {
}
