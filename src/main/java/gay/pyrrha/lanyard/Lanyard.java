/*
 * Sets up the mod and, whenever a player joins, fills in that player's pronouns and shares profile
 * data with everyone online. If sync is on, the join handler looks pronouns up over HTTP in a
 * background task. Otherwise it fills an empty value with the "ask" entry. Each profile change is
 * made inside server.execute and then synced through PLAYER_PROFILES.
 */
package gay.pyrrha.lanyard;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.unascribed.lib39.core.api.AutoRegistry;

import dev.emi.trinkets.api.TrinketsApi;

import gay.pyrrha.lanyard.component.ModComponents;
import gay.pyrrha.lanyard.item.ModItems;
import gay.pyrrha.lanyard.profile.Profile;
import gay.pyrrha.lanyard.utils.Constants;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import net.minecraft.class_156;
import net.minecraft.class_2960;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.loader.api.QuiltLoader;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.networking.api.ServerPlayConnectionEvents;
import org.spongepowered.include.com.google.common.base.Charsets;

public class Lanyard implements ModInitializer {
    public static final AutoRegistry AUTOREG = AutoRegistry.of("lanyard");

    /**
     * One client per Lanyard instance, reused by every join lookup.
     */
    private final HttpClient httpClient = HttpClient.newHttpClient();

    @Override
    public void onInitialize(ModContainer mod) {
        Constants.LOGGER.info("[Lanyard] Trans Rights are Human Rights <3");

        ModItems.init();

        ServerPlayConnectionEvents.JOIN.register(new class_2960("lanyard", "join"), ((handler, sender, server) -> {
            // The lookup runs only when the joining player has not disabled pronoun sync in their
            // profiles component.
            if (!ModComponents.getProfilesComponent(handler.field_14140).isPronounSyncDisabled()) {
                HttpRequest req = HttpRequest.newBuilder()
                    .GET()
                    .uri(URI.create((System.getProperty("lanyard.pronoundb", "https://pronoundb.org") + "/api/v1/lookup?platform=minecraft&id=%s")
                        .formatted(handler.field_14140.method_5845())))
                    .setHeader("User-Agent", "gay.pyrrha.Lanyard/%s".formatted(QuiltLoader.getModContainer("lanyard").get().metadata().version()))
                    .build();

                // The blocking send and the parsing run as a task on the executor from
                // class_156.method_18349(), so the join handler does not wait on the network.
                class_156.method_18349().submit(() -> {
                    try {
                        HttpResponse<String> response = httpClient.send(req, HttpResponse.BodyHandlers.ofString(Charsets.UTF_8));
                        JsonElement json = JsonParser.parseString(response.body());
                        // A body that is not a JSON object, or that lacks "pronouns", throws here
                        // because get returns null for a missing key, and the catch below handles
                        // it.
                        String key = json.getAsJsonObject().get("pronouns").getAsString();

                        // An unknown key, such as a value the map lacks, is replaced by "ask"
                        // before the map lookup.
                        if (!Constants.PRONOUN_KEYS.containsKey(key)) {
                            key = "ask";
                        }

                        String pronouns = Constants.PRONOUN_KEYS.get(key);
                        // The result is applied on the server thread rather than in the background
                        // task, then synced to clients.
                        server.execute(() -> {
                            ModComponents.getProfilesComponent(handler.method_32311()).getActiveProfile().pronouns = pronouns;
                            ModComponents.PLAYER_PROFILES.sync(handler.method_32311());
                        });
                    } catch (IOException | InterruptedException | RuntimeException e) {
                        // Network, interrupt and parse failures all end here, and the player still
                        // gets the "ask" value, set and synced the same way.
                        Constants.LOGGER.warn("[Lanyard] Failed to retrieve pronouns for {} ({}), defaulting to \"ask\".", handler.method_32311().method_5477().getString(), handler.method_32311().method_5845());
                        server.execute(() -> {
                            ModComponents.getProfilesComponent(handler.method_32311()).getActiveProfile().pronouns = Constants.PRONOUN_KEYS.get("ask");
                            ModComponents.PLAYER_PROFILES.sync(handler.method_32311());
                        });
                    }
                });
            } else {
                // set default pronouns if needed
                Profile profile = ModComponents.getProfilesComponent(handler.method_32311()).getActiveProfile();
                // Only an empty pronoun value is filled, so an existing one is kept and no sync is
                // sent.
                if (profile.pronouns.equals("")) {
                    profile.pronouns = Constants.PRONOUN_KEYS.get("ask");
                    ModComponents.PLAYER_PROFILES.sync(handler.method_32311());
                }
            }
            // Runs for both branches, on the server thread. It can run before the lookup finishes;
            // the lookup syncs again itself.
            server.execute(() -> {
                // Sends the joining player's trinket and profile components to each online player.
                server.method_3760().method_14571().forEach(p -> {
                    TrinketsApi.TRINKET_COMPONENT.syncWith(p, handler.method_32311().asComponentProvider());
                    ModComponents.PLAYER_PROFILES.syncWith(p, handler.method_32311().asComponentProvider());
                });
            });
        }));
    }
}
