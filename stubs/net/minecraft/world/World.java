// Stand-in for the game's world: block states by position, air where none is set, and its own
// game rules, made from the rules registered before the world.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

import java.util.HashMap;
import java.util.Map;

public class World implements IWorld {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final GameRules rules = new GameRules();
	private final boolean remote;

	public World(boolean remote) {
		this.remote = remote;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public void func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	public boolean func_201670_d() {
		return remote;
	}

	public IWorldInfo func_72912_H() {
		return () -> rules;
	}
}
