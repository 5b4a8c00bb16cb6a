// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1309 attacker;

	public class_1309(class_1937 world, String type, double x) { super(world, type, x); }
	public class_1309 method_6065() { return attacker; }
	public boolean method_6101() { return false; }
}
