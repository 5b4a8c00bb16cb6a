// Stand-in for Minecraft's Box, along x.
package net.minecraft;

public record class_238(double minX, double maxX) {
	public class_238 method_1009(double x, double y, double z) { return new class_238(minX - x, maxX + x); }
}
