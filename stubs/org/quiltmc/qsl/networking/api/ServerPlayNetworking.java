// Stand-in for QSL's ServerPlayNetworking: a packet reaches the receiver of its channel on the player's client, if the player has one.
package org.quiltmc.qsl.networking.api;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.quiltmc.qsl.networking.api.client.ClientPlayNetworking;

public class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.ChannelReceiver receiver = ClientPlayNetworking.RECEIVERS.get(channel);
        if (player.client != null && receiver != null) {
            receiver.receive(player.client, player.client.networkHandler, buf, null);
        }
    }
}
