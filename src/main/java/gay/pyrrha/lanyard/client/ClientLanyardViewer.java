package gay.pyrrha.lanyard.client;

import gay.pyrrha.lanyard.client.screen.ProfileScreen;
import gay.pyrrha.lanyard.component.ModComponents;

import net.minecraft.class_1657;
import net.minecraft.class_310;

/**
 * The client half of viewing a lanyard.
 */
public class ClientLanyardViewer {
    /**
     * Opens the profile screen for this client's copy of a player.
     */
    public static void open(class_1657 player) {
        class_310.method_1551().method_1507(new ProfileScreen(player, ModComponents.getProfilesComponent(player).getActiveProfile()));
    }
}
