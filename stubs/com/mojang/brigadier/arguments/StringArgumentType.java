// Stand-in for Brigadier's StringArgumentType: the greedy string.
package com.mojang.brigadier.arguments;

public class StringArgumentType {
    public static ArgumentType<String> greedyString() {
        return new ArgumentType<>() {
            @Override
            public String parse(String rest) {
                return rest;
            }

            @Override
            public boolean greedy() {
                return true;
            }
        };
    }
}
