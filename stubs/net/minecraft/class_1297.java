// Stand-in for Minecraft's Entity, on a line at x.
package net.minecraft;

public class class_1297 {
	public class_1937 world;
	public class_1299 type;
	public double x, field_6017;
	public float health = 20;
	public boolean onGround = true, sneaking, invulnerable;

	public class_1297(class_1937 world, String type, double x) {
		this.world = world;
		this.type = class_1299.of(type);
		this.x = x;
		world.entities.add(this);
	}

	public class_1937 method_73183() { return world; }
	public class_1299 method_5864() { return type; }
	public class_238 method_5829() { return new class_238(x, x); }
	public double method_5858(class_1297 other) { return (x - other.x) * (x - other.x); }
	public boolean method_24828() { return onGround; }
	public boolean method_5715() { return sneaking; }
	public boolean method_5799() { return false; }
	public boolean method_5765() { return false; }
	public boolean method_5624() { return false; }
	public boolean method_5655() { return invulnerable; }
	public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
	public class_8109 method_48923() { return new class_8109(); }

	/**
	 * Plain subtraction unless invulnerable; Minecraft's damage returns a boolean and applies
	 * armor and hurt cooldown to living entities.
	 */
	public void damage(class_1282 source, float amount) {
		if (!invulnerable) health -= amount;
	}
}
