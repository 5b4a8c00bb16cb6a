// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final List<class_1297> entities = new ArrayList<>();

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		// Checks x only; Minecraft's lookup intersects 3D boxes.
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.minX() <= entity.x && entity.x <= box.maxX()).toList();
	}
}
