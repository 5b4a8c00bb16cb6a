package me.lantavik.accidentalSweep.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client-only entrypoint that registers nothing; all behaviour comes from the client mixins.
 */
@Environment(EnvType.CLIENT)
public class AccidentalSweepClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
