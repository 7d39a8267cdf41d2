// Stand-in for QSL's ClientPlayConnectionEvents: the init event of a client's connection.
package org.quiltmc.qsl.networking.api.client;

import net.minecraft.class_310;
import net.minecraft.class_634;

import org.quiltmc.qsl.base.api.event.Event;

public class ClientPlayConnectionEvents {
    public static final Event<Init> INIT = new Event<>();

    public interface Init {
        void onPlayInit(class_634 handler, class_310 client);
    }
}
