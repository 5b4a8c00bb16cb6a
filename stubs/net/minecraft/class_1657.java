// Stand-in for Minecraft's PlayerEntity, with the host's swing.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_1657 extends class_1309 {
	public class_1657(class_1937 world, double x) { super(world, "player", x); }

	public void swing(class_1297 target) {
		if (AttackEntityCallback.EVENT.listeners.stream().allMatch(listener -> listener.interact(this, world, class_1268.field_5808, target, null) == class_1269.field_5811)) method_7324(target);
	}

	public void method_7324(class_1297 target) {
		if (method_75195(target)) return;
		class_1282 source = method_48923().method_48802(this);
		// Always 6 here; Minecraft computes attack damage from attributes, charge and crits.
		target.damage(source, 6);
		method_59924(target, source);
		if (method_24828()) method_7263(target, 6, source, method_7261(0.5F));
		class_1890.method_60107((class_3218) world, target, source);
	}

	public void method_7263(class_1297 target, float damage, class_1282 source, float cooldown) {
		for (class_1309 entity : world.method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0)))
			if (entity != this && entity != target && this.method_5858(entity) < 9.0) entity.damage(source, damage);
	}

	public boolean method_75195(class_1297 target) { return false; }
	public float method_59924(class_1297 target, class_1282 source) { return 0; }
	public float method_7261(float baseTime) { return 1; }
	public boolean method_74025() { return false; }
}
