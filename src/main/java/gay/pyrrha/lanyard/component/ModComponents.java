/*
 * Creates the key for the profiles component under the mod's id when the class loads. When
 * Cardinal Components calls the initializer, it registers a factory that builds a
 * PlayerProfilesComponent from its player. Other code fetches a player's profiles through
 * getProfilesComponent with that key.
 */
package gay.pyrrha.lanyard.component;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import gay.pyrrha.lanyard.utils.Constants;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

/**
 * Attaches the profiles component to every player, copied on respawn.
 */
public class ModComponents implements EntityComponentInitializer {
    public static final ComponentKey<PlayerProfilesComponent> PLAYER_PROFILES =
        ComponentRegistry.getOrCreate(new class_2960(Constants.MODID, "profiles"), PlayerProfilesComponent.class);

    public static PlayerProfilesComponent getProfilesComponent(class_1657 player) {
        // The client passes its own copy of a player, so it gets the values last synced to that
        // copy rather than the server's.
        return PLAYER_PROFILES.get(player);
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(PLAYER_PROFILES, PlayerProfilesComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }
}
