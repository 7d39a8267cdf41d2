// Stand-in for Minecraft's MutableText: a string with a style and appended texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String string;
    private final List<class_2561> siblings = new ArrayList<>();
    public class_2583 style = class_2583.field_24360;

    class_5250(String string) {
        this.string = string;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        return method_10862(styleUpdater.apply(style));
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(string);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }
}
