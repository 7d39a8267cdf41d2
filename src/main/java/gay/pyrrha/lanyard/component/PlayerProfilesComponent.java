/*
 * Holds one Profile and a flag per player, and maps both to and from an NBT compound under fixed
 * keys. Cardinal Components uses that same pair of methods both to save the data and, through
 * AutoSyncedComponent, to build the packets that carry it to clients.
 */
package gay.pyrrha.lanyard.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import gay.pyrrha.lanyard.profile.Profile;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

/**
 * A player's profiles and whether their pronouns are looked up on join. Saved with the player and
 * synced to clients.
 */
public class PlayerProfilesComponent implements AutoSyncedComponent {
    /**
     * The Profile is never replaced, only its fields, so a reference taken earlier, such as the
     * one ProfileScreen gets, sees values read in later.
     */
    private final Profile activeProfile;
    private boolean pronounSyncDisabled;

    public PlayerProfilesComponent(class_1657 player) {
        // Starts with the player's display name and the Profile's empty pronouns, bio and tag
        // until NBT is read.
        this.activeProfile = new Profile(player.method_5476());
    }

    public Profile getActiveProfile() {
        return activeProfile;
    }

    public boolean isPronounSyncDisabled() {
        return pronounSyncDisabled;
    }

    public void disablePronounSync(boolean disabled) {
        this.pronounSyncDisabled = disabled;
    }

    @Override
    public void readFromNbt(class_2487 tag) {
        // The name comes back as plain text, so styling on the original Text does not survive a
        // round trip, and a missing key reads as an empty string.
        activeProfile.name = class_2561.method_43470(tag.method_10558("name"));
        activeProfile.pronouns = tag.method_10558("pronouns");
        activeProfile.bio = tag.method_10558("bio");
        activeProfile.tag = tag.method_10558("tag");
        pronounSyncDisabled = tag.method_10577("pronounSyncDisabled");
    }

    @Override
    public void writeToNbt(class_2487 tag) {
        // These keys must match the ones readFromNbt reads.
        tag.method_10582("name", activeProfile.name.getString());
        tag.method_10582("pronouns", activeProfile.pronouns);
        tag.method_10582("bio", activeProfile.bio);
        tag.method_10582("tag", activeProfile.tag);
        tag.method_10556("pronounSyncDisabled", pronounSyncDisabled);
    }
}
