// Stand-in for Minecraft's EntityType: one per type.
package net.minecraft;

import java.util.*;

public record class_1299(String key) {
	private static final Map<String, class_1299> TYPES = new HashMap<>();

	public static class_1299 of(String name) { return TYPES.computeIfAbsent("entity.minecraft." + name, class_1299::new); }
	public String toString() { return key; }
}
