// Stand-in for the Quilt loader: reads quilt.mod.json from the classpath and runs its entrypoints.
package org.quiltmc.loader.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;
import org.quiltmc.qsl.command.api.CommandRegistrationCallback;
import org.quiltmc.qsl.networking.api.client.ClientPlayConnectionEvents;

public class QuiltLoader {
    private static final Map<String, ModContainer> MODS = new HashMap<>();

    public static Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(MODS.get(id));
    }

    /** Loads the mod and runs its entrypoints; QSL registers its event entrypoints as listeners of the events they implement. */
    public static void load() throws ReflectiveOperationException {
        JsonObject loader = JsonParser.parseReader(new InputStreamReader(QuiltLoader.class.getResourceAsStream("/quilt.mod.json"), StandardCharsets.UTF_8))
            .getAsJsonObject().getAsJsonObject("quilt_loader");
        ModContainer mod = new ModContainer(new ModContainer.Metadata(loader.get("id").getAsString(), new ModContainer.Version(loader.get("version").getAsString())));
        MODS.put(mod.metadata().id(), mod);
        JsonObject entrypoints = loader.getAsJsonObject("entrypoints");
        ((EntityComponentInitializer) create(entrypoints, "cardinal-components")).registerEntityComponentFactories(new EntityComponentFactoryRegistry());
        ((ModInitializer) create(entrypoints, "init")).onInitialize(mod);
        ((ClientModInitializer) create(entrypoints, "client_init")).onInitializeClient(mod);
        // Only these two event types are checked here, so an events class implementing another
        // interface, such as a join listener, is left unregistered.
        if (create(entrypoints, "events") instanceof CommandRegistrationCallback callback) {
            CommandRegistrationCallback.EVENT.listeners.add(callback);
        }
        if (create(entrypoints, "client_events") instanceof ClientPlayConnectionEvents.Init init) {
            ClientPlayConnectionEvents.INIT.listeners.add(init);
        }
    }

    /**
     * This needs one class name per key and throws on an absent key, while Quilt also allows an
     * array or no entry.
     */
    private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        return Class.forName(entrypoints.get(name).getAsString()).getConstructor().newInstance();
    }
}
