// Stand-in for the game's block registry: a block is made the first time its id is named.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

public class Blocks {
	private static final Map<String, Block> REGISTRY = new HashMap<>();
	public static final Block field_150350_a = get("air");

	// The block named "minecraft:stone" or "stone".
	public static Block get(String name) {
		return REGISTRY.computeIfAbsent(name.contains(":") ? name : "minecraft:" + name, Block::new);
	}
}
