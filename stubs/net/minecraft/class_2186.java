// Stand-in for Minecraft's EntityArgumentType: a player's name, resolved to an online player.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 {
    public static ArgumentType<String> method_9305() {
        // Takes any word as a name; Minecraft also parses selectors such as @p.
        return name -> name;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_3222 player = context.getSource().server.method_3760().method_14566(context.getArgument(name, String.class));
        if (player == null) {
            throw new CommandSyntaxException("No player was found");
        }
        return player;
    }
}
