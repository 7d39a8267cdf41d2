// Stand-in for Minecraft's Style.
package net.minecraft;

public record class_2583(boolean bold, class_124 color, class_2568 hoverEvent, class_2558 clickEvent, boolean underlined) {
    /**
     * Bold and underlined are false here, while Minecraft's empty style leaves them null, meaning
     * unset.
     */
    public static final class_2583 field_24360 = new class_2583(false, null, null, null, false);

    public class_2583 method_10982(boolean bold) {
        return new class_2583(bold, color, hoverEvent, clickEvent, underlined);
    }

    public class_2583 method_10977(class_124 color) {
        return new class_2583(bold, color, hoverEvent, clickEvent, underlined);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(bold, color, hoverEvent, clickEvent, underlined);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(bold, color, hoverEvent, clickEvent, underlined);
    }

    public class_2583 method_30938(boolean underlined) {
        return new class_2583(bold, color, hoverEvent, clickEvent, underlined);
    }
}
