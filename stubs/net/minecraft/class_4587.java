// Stand-in for Minecraft's MatrixStack: a stack of scales.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<Float> scales = new ArrayDeque<>();

    public class_4587() {
        scales.push(1.0f);
    }

    public void method_22903() {
        scales.push(scales.peek());
    }

    public void method_22909() {
        scales.pop();
    }

    public void method_22905(float x, float y, float z) {
        // Only x is used here, while Minecraft scales all three axes.
        scales.push(scales.pop() * x);
    }

    public float scale() {
        return scales.peek();
    }
}
