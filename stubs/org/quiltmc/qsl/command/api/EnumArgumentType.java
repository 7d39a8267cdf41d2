// Stand-in for QSL's EnumArgumentType: one of an enum's constant names in any case; its value is the name in lower case.
package org.quiltmc.qsl.command.api;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Arrays;

public class EnumArgumentType {
    public static ArgumentType<String> enumConstant(Class<? extends Enum<?>> type) {
        return word -> Arrays.stream(type.getEnumConstants()).map(constant -> constant.name().toLowerCase())
            .filter(word.toLowerCase()::equals).findFirst()
            .orElseThrow(() -> new CommandSyntaxException("Invalid enum value: " + word));
    }

    public static String getEnum(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
