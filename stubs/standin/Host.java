// Stand-in host: the singleplayer game that Quilt starts, with an integrated server, one client and a console.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;

import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.command.api.CommandRegistrationCallback;
import org.quiltmc.qsl.networking.api.ServerPlayConnectionEvents;
import org.quiltmc.qsl.networking.api.client.ClientPlayConnectionEvents;

/**
 * Arguments name the players that join, in order, each with its PronounDB key if any ({@code Alice=sh Bob}); the
 * first is the local player, an operator with the client. Then each line of input is {@code <name> /<command>},
 * {@code server /<command>}, {@code <name> leaves} or {@code <name> joins}.
 */
public class Host {
    public final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final PronounDb pronounDb = new PronounDb();
    private final Map<String, Map<class_2960, class_2487>> savedPlayers = new HashMap<>();
    private String localPlayer;
    private int nextEntityId = 1;

    public Host(String... players) throws Exception {
        QuiltLoader.load();
        if (System.getProperty("lanyard.pronoundb") == null) {
            System.setProperty("lanyard.pronoundb", pronounDb.address);
        }
        CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.registerCommands(dispatcher, new class_7157(), class_2170.class_5364.field_25421));
        for (String player : players) {
            String[] nameAndKey = player.split("=", 2);
            join(nameAndKey[0], nameAndKey.length > 1 ? nameAndKey[1] : null);
        }
        finishTasks();
    }

    public static void main(String[] args) throws Exception {
        Host host = new Host(args);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            host.run(line);
        }
        System.exit(0);
    }

    /** Runs one line, then finishes the tasks that it started. */
    public void run(String line) throws Exception {
        String[] words = line.split(" ", 2);
        class_3222 player = player(words[0]);
        if (line.equals(words[0] + " joins") && player == null) {
            join(words[0], null);
        } else if (line.equals(words[0] + " leaves") && player != null) {
            leave(player);
        } else if (words.length > 1 && words[1].startsWith("/") && (player != null || words[0].equals("server"))) {
            class_2168 source = new class_2168(words[0], player, player == null ? 4 : player.permissionLevel, server);
            try {
                dispatcher.execute(words[1].substring(1), source);
            } catch (CommandSyntaxException e) {
                source.method_9226(class_2561.method_43470(e.getMessage()), false);
            }
        } else {
            System.out.println("Cannot run: " + line);
        }
        finishTasks();
    }

    /** Waits for the worker (it runs its tasks in order), then has the server and client threads run theirs, until none are left. */
    private void finishTasks() throws Exception {
        do {
            class_156.method_18349().submit(() -> { }).get();
        } while (server.runTasks() | (class_310.method_1551() != null && class_310.method_1551().runTasks()));
    }

    public class_3222 player(String name) {
        return server.method_3760().method_14566(name);
    }

    private void join(String name, String pronounDbKey) {
        if (localPlayer == null) {
            localPlayer = name;
            new class_310();
        }
        class_3222 player = new class_3222(nextEntityId++, name, name.equals(localPlayer) ? 4 : 0);
        if (pronounDbKey != null) {
            pronounDb.keys.put(player.method_5845(), pronounDbKey);
        }
        server.method_3760().method_14571().add(player);
        Map<class_2960, class_2487> saved = savedPlayers.remove(name);
        if (saved != null) {
            saved.forEach((id, tag) -> ComponentRegistry.KEYS.get(id).get(player).readFromNbt(tag));
        }
        class_310 client = class_310.method_1551();
        if (name.equals(localPlayer)) {
            player.client = client;
            client.field_1724 = new class_746(player.method_5628(), name);
            client.field_1687.entities.put(player.method_5628(), client.field_1724);
            ClientPlayConnectionEvents.INIT.listeners.forEach(init -> init.onPlayInit(client.networkHandler, client));
        } else {
            client.field_1687.entities.put(player.method_5628(), new class_1657(player.method_5628(), name));
        }
        ServerPlayConnectionEvents.JOIN.listeners.forEach(join -> join.onPlayReady(new class_3244(player), null, server));
    }

    /** The server keeps a leaving player's components as NBT until that player joins again. */
    private void leave(class_3222 player) {
        server.method_3760().method_14571().remove(player);
        Map<class_2960, class_2487> saved = new HashMap<>();
        ComponentRegistry.KEYS.forEach((id, key) -> {
            class_2487 tag = new class_2487();
            key.get(player).writeToNbt(tag);
            saved.put(id, tag);
        });
        savedPlayers.put(player.method_5477().getString(), saved);
        class_310.method_1551().field_1687.entities.remove(player.method_5628());
    }
}
