/*
 * On client start, loads the saved flags, registers the key binding, and then runs the mod's tick
 * logic at the end of every client tick.
 */
package me.movehelper;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class MoveHelperClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		MoveHelperConfig.load();
		MoveHelperKeyMappings.init();
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			MoveHelperClientEvents.onClientTick();
		});
	}
}
