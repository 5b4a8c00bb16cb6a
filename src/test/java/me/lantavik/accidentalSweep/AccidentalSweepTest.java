/*
 * Checks the mod in a simulated world of entities on a line at x, all starting at 20 health: a
 * swing takes 6 from its target and, from the ground, 6 from each other living entity within 1 of
 * it. Knot.launch runs once, after config.toml sets petMobs, so all tests share that CONFIG.
 */
package me.lantavik.accidentalSweep;

import static me.lantavik.accidentalSweep.AccidentalSweep.CONFIG;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class AccidentalSweepTest {
	static final Path FILE = Path.of("config/accidental-sweep/config.toml");

	@BeforeAll
	static void launch() throws Exception {
		Files.createDirectories(FILE.getParent());
		Files.writeString(FILE, "petMobs = ['entity.minecraft.wolf']");
		Knot.launch();
	}

	@Test
	void launchLoadsConfig() throws Exception {
		assertEquals(List.of("entity.minecraft.wolf"), CONFIG.petMobs);
		assertTrue(Files.readString(FILE).contains("critBypass = true"));
	}

	@Test
	void sweepMarks() {
		var world = new class_3218();
		var zombie = new class_1309(world, "zombie", 1);
		var pig = new class_1309(world, "pig", 1);
		var wolf = new class_1309(world, "wolf", 1);
		var husk = new class_1309(world, "husk", 1);
		CONFIG.passiveMobsBol = CONFIG.petMobsBol = false;
		new class_1657(world, 0).swing(zombie);
		CONFIG.shouldRun = false;
		new class_1657(world, 0).swing(zombie);
		// CONFIG is shared across tests, so the toggles go back to their defaults here.
		CONFIG.shouldRun = CONFIG.passiveMobsBol = CONFIG.petMobsBol = true;
		// From 20, pig and wolf each lost one 6-point hit and the husk lost two.
		assertEquals(List.of(14f, 14f, 8f, false), List.of(pig.health, wolf.health, husk.health, pig.invulnerable || wolf.invulnerable));
	}

	@Test
	void attackCallback() {
		var world = new class_3218();
		var wolf = new class_1309(world, "wolf", 3);
		var player = new class_1657(world, 0);
		player.swing(new class_1309(world, "zombie", 1));
		player.sneaking = true;
		player.swing(wolf);
		// The wolf at 3 is outside the zombie's box, 0 to 2, and the sneaking swing at it still
		// leaves 20.
		assertEquals(List.of(20f, 1), List.of(wolf.health, AttackEntityCallback.EVENT.listeners.size()));
	}

	@Test
	void petImmunity() {
		var world = new class_3218();
		var wolf = new class_1309(world, "wolf", 1);
		var player = new class_1657(world, 0);
		player.onGround = false;
		player.swing(wolf);
		player.field_6017 = 1;
		player.swing(wolf);
		player.field_6017 = 0;
		player.attacker = wolf;
		player.swing(wolf);
		// The wolf is always the target, so sweeps skip it; 20 - 8 = 12 is two hits of 6.
		assertEquals(8, wolf.health);
	}

	@Test
	void sweepFilter() {
		var world = new class_3218();
		var pig = new class_1309(world, "pig", 1);
		var pig2 = new class_1309(world, "pig", 1);
		var goat = new class_1309(world, "goat", -1);
		var goat2 = new class_1309(world, "goat", -1);
		var player = new class_1657(world, 0);
		player.swing(pig);
		player.swing(goat);
		// pig2, in pig's box 0 to 2, stays at 20; goat2, in goat's box -2 to 0, drops to 14.
		assertEquals(List.of(20f, 14f), List.of(pig2.health, goat2.health));
		player.sneaking = true;
		player.swing(pig);
		assertEquals(14, pig2.health);
	}
}
