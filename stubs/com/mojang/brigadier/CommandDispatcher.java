// Stand-in for Brigadier's CommandDispatcher: the command tree, and the parsing and running of a typed command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    /** Takes one word a node (the rest of the line for a greedy argument), trying the children that the source may use in order. */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S> node = root;
        String rest = input;
        while (!rest.isEmpty()) {
            CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
            ArgumentBuilder<S> parsed = null;
            String word = rest;
            for (ArgumentBuilder<S> child : node.children) {
                if (!child.requirement.test(source)) {
                    continue;
                }
                word = child.type.greedy() || rest.indexOf(' ') < 0 ? rest : rest.substring(0, rest.indexOf(' '));
                try {
                    context.arguments.put(child.name, child.type.parse(word));
                    parsed = child;
                    break;
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (parsed == null) {
                throw error;
            }
            node = parsed;
            rest = rest.substring(word.length()).stripLeading();
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.command.run(context);
    }
}
