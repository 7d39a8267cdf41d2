// Stand-in for Minecraft's EntityArgumentType: a player's name, resolved to an online player.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 {
    public static ArgumentType<String> method_9305() {
        return name -> name;
    }

    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String playerName = context.getArgument(name, String.class);
        for (class_3222 player : context.getSource().server.method_3760().method_14571()) {
            if (player.method_5477().getString().equals(playerName)) {
                return player;
            }
        }
        throw new CommandSyntaxException("No player was found");
    }
}
