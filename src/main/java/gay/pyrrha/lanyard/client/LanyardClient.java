/*
 * Client entrypoint whose initializer is empty, so client start-up does nothing here.
 */
package gay.pyrrha.lanyard.client;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

public class LanyardClient implements ClientModInitializer {
    @Override
    public void onInitializeClient(ModContainer mod) {
    }
}
