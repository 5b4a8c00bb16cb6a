/*
 * Holds the mod's settings as public fields with their defaults; the constructor passes the id
 * made from AccidentalSweep.MOD_ID and the path config.
 */
package me.lantavik.accidentalSweep.config;

import java.util.List;

import me.fzzyhmstrs.fzzy_config.config.Config;
import me.lantavik.accidentalSweep.AccidentalSweep;
import me.lantavik.accidentalSweep.list.mobList;

import net.minecraft.class_2960;

public class ModConfig extends Config {
	public ModConfig() {
		super(class_2960.method_60655(AccidentalSweep.MOD_ID, "config"));
	}

	public boolean shouldRun = true, passiveMobsBol = true, neutralMobsBol = true, petMobsBol = true,
		sneakBypass = true, critBypass = true, bypassOnAttack = true, bypassOnAttackWithSweep = true;
	/**
	 * Lists default to mobList's entries; the test's config.toml replaces petMobs at launch.
	 */
	public List<String> passiveMobs = List.of(mobList.passiveMobs), neutralMobs = List.of(mobList.neutralMobs),
		petMobs = List.of(mobList.petMobs);
}
