// Stand-in for Minecraft's CommandManager: the builders of command literals and arguments.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String literal) {
        // Nodes are tried in the order they were added here; Brigadier prefers a matching literal
        // over its argument siblings.
        return new ArgumentBuilder<>(literal, word -> {
            if (!word.equals(literal)) {
                throw new CommandSyntaxException("Unknown or incomplete command");
            }
            return word;
        });
    }

    public static <T> ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<T> type) {
        return new ArgumentBuilder<>(name, type);
    }

    public enum class_5364 {
        field_25421
    }
}
