// Stand-in for QSL's ClientPlayNetworking: the client's receivers, by channel.
package org.quiltmc.qsl.networking.api.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class ClientPlayNetworking {
    public static final Map<class_2960, ChannelReceiver> RECEIVERS = new HashMap<>();

    public static boolean registerReceiver(class_2960 channel, ChannelReceiver receiver) {
        // Registration is accepted outside any connection here, while QSL's registerReceiver
        // throws when not in game.
        return RECEIVERS.putIfAbsent(channel, receiver) == null;
    }

    public interface ChannelReceiver {
        void receive(class_310 client, class_634 handler, class_2540 buf, Object responseSender);
    }
}
