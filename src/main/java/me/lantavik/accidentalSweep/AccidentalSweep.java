/*
 * Provides the mod id, a logger named by it and the shared config that the mixins read; startup
 * itself only logs a message.
 */
package me.lantavik.accidentalSweep;

import me.fzzyhmstrs.fzzy_config.api.ConfigApiJava;
import me.lantavik.accidentalSweep.config.ModConfig;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccidentalSweep implements ModInitializer {
	public static final String MOD_ID = "accidental-sweep";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Registered and loaded during static initialization, so it exists before onInitialize runs
     * and on the first read from any mixin.
     */
    static public final ModConfig CONFIG = ConfigApiJava.registerAndLoadConfig(ModConfig::new);

	@Override
	public void onInitialize() {
		LOGGER.info("accidental-sweep finished loading");
	}
}
