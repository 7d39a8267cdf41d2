// Stand-in for the Trinkets API: the component of the trinkets a player wears, attached to every player.
package dev.emi.trinkets.api;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import net.minecraft.class_2487;
import net.minecraft.class_2960;

public class TrinketsApi {
    public static final ComponentKey<TrinketComponent> TRINKET_COMPONENT = ComponentRegistry.getOrCreate(new class_2960("trinkets", "trinkets"), TrinketComponent.class);

    static {
        TRINKET_COMPONENT.playerFactory = player -> new TrinketComponent();
    }

    /** No job puts a trinket on, so the worn trinkets are none. */
    public static class TrinketComponent implements AutoSyncedComponent {
        @Override
        public void readFromNbt(class_2487 tag) {
        }

        @Override
        public void writeToNbt(class_2487 tag) {
        }
    }
}
