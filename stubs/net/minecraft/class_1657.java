// Stand-in for Minecraft's PlayerEntity, with the mod's interface injected as the game gets it.
package net.minecraft;

import gay.pyrrha.lanyard.LanyardViewer;

public class class_1657 extends class_1309 implements LanyardViewer {
    public class_1657(int id, String name) {
        super(id, name);
    }
}
