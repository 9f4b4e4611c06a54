// Stand-in for the game's block state; these blocks have no properties.
package net.minecraft.block;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public String toString() {
		return block.toString();
	}
}
