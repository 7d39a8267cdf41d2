// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_30163(String string) {
        // A null string is kept here, so getString later throws, while Minecraft maps null to
        // empty text.
        return method_43470(string);
    }

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }
}
