// Stand-in for QSL's ServerPlayConnectionEvents: the join event.
package org.quiltmc.qsl.networking.api;

import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.quiltmc.qsl.base.api.event.Event;

public class ServerPlayConnectionEvents {
    /**
     * Only the join event exists here, while QSL also has init and disconnect events.
     */
    public static final Event<Join> JOIN = new Event<>();

    public interface Join {
        void onPlayReady(class_3244 handler, Object sender, MinecraftServer server);
    }
}
