// Stand-in for Minecraft's ServerCommandSource: a player or the console running a command; it prints what it is sent.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final String name;
    private final class_3222 player;
    private final int permissionLevel;
    public final MinecraftServer server;

    public class_2168(String name, class_3222 player, int permissionLevel, MinecraftServer server) {
        this.name = name;
        this.player = player;
        this.permissionLevel = permissionLevel;
        this.server = server;
    }

    public void method_9226(class_2561 message, boolean broadcastToOps) {
        System.out.println("to " + name + ": " + message.getString());
        if (broadcastToOps) {
            // Operators other than the source, and the console, see it as "[source: message]".
            server.method_3760().method_14571().stream().filter(p -> p != player && p.permissionLevel > 0)
                .forEach(p -> System.out.println("to " + p.method_5477().getString() + ": [" + name + ": " + message.getString() + "]"));
            if (player != null) {
                System.out.println("to server: [" + name + ": " + message.getString() + "]");
            }
        }
    }

    public boolean method_43737() {
        return player != null;
    }

    public class_3222 method_44023() {
        return player;
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }
}
