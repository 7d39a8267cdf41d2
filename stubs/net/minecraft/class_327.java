// Stand-in for Minecraft's TextRenderer: a font whose characters are all 6 pixels wide; draws are printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    private static final int CHAR_WIDTH = 6;

    public void method_30883(class_4587 matrices, class_2561 text, int x, int y, int color) {
        draw(matrices, text.getString(), x, y);
    }

    public void method_27528(class_4587 matrices, class_5481 text, int x, int y, int color) {
        draw(matrices, text.string(), x, y);
    }

    private void draw(class_4587 matrices, String text, int x, int y) {
        float scale = matrices.scale();
        System.out.printf("draw text \"%s\" at %d,%d scale %s%n", text, (int) (x * scale), (int) (y * scale), scale);
    }

    /** Breaks the text at spaces into lines at most width pixels wide; a longer word stands on a line of its own. */
    public List<class_5481> method_1728(class_2561 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        String line = null;
        for (String word : text.getString().split(" ", -1)) {
            if (line == null) {
                line = word;
            } else if ((line.length() + 1 + word.length()) * CHAR_WIDTH <= width) {
                line += " " + word;
            } else {
                lines.add(new class_5481(line));
                line = word;
            }
        }
        lines.add(new class_5481(line));
        return lines;
    }
}
