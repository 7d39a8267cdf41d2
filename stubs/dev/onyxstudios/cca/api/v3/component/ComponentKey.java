// Stand-in for Cardinal Components' ComponentKey: each player's component, made by the registered factory, and its syncing to the client.
package dev.onyxstudios.cca.api.v3.component;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class ComponentKey<C extends Component> {
    public Function<class_1657, ? extends C> playerFactory;
    private final Map<ComponentProvider, C> components = new WeakHashMap<>();

    public synchronized C get(ComponentProvider provider) {
        return components.computeIfAbsent(provider, player -> playerFactory.apply((class_1657) player));
    }

    /** Syncs the provider's component to every client that sees it: the one client, if its world holds a copy. */
    public void sync(ComponentProvider provider) {
        if (class_310.method_1551() != null) {
            deliver(class_310.method_1551(), provider);
        }
    }

    public void syncWith(class_3222 player, ComponentProvider provider) {
        if (player.client != null) {
            deliver(player.client, provider);
        }
    }

    private void deliver(class_310 client, ComponentProvider provider) {
        class_1297 copy = client.field_1687.method_8469(((class_1297) provider).method_5628());
        if (copy != null) {
            class_2540 buf = new class_2540();
            ((AutoSyncedComponent) get(provider)).writeSyncPacket(buf);
            ((AutoSyncedComponent) get(copy)).applySyncPacket(buf);
        }
    }
}
