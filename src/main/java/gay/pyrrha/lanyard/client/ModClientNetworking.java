/*
 * On each play connection, registers a receiver for Constants.VIEW_CHANNEL that reads an entity
 * id. On the client thread, it opens the lanyard view for the matching player through the local
 * player's viewLanyard.
 */
package gay.pyrrha.lanyard.client;

import gay.pyrrha.lanyard.utils.Constants;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.quiltmc.qsl.networking.api.client.ClientPlayConnectionEvents;
import org.quiltmc.qsl.networking.api.client.ClientPlayNetworking;

public class ModClientNetworking implements ClientPlayConnectionEvents.Init {
    @Override
    public void onPlayInit(class_634 handler, class_310 client) {
        ClientPlayNetworking.registerReceiver(Constants.VIEW_CHANNEL, ((client1, _handler, buf, _responseSender) -> {
            // The id is read here, as the buffer is released once this returns; the rest runs on the
            // client thread.
            int id = buf.method_10816();
            client1.execute(() -> {
                // Nothing happens unless a world and a local player exist and method_8608 is true
                // on the world. An id with no entity, or with a non-player entity, is ignored.
                if (client1.field_1687 != null && client1.field_1687.method_8608() && client1.field_1724 != null) {
                    class_1297 entity = client1.field_1687.method_8469(id);
                    if (entity instanceof class_1657 player) {
                        client1.field_1724.viewLanyard(player);
                    }
                }
            });
        }));
    }
}
