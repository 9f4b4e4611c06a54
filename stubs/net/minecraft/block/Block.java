// Stand-in for the game's block: one per id, each with one state.
package net.minecraft.block;

public class Block {
	private final String id;
	private final BlockState defaultState = new BlockState(this);

	public Block(String id) {
		this.id = id;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public String getRegistryName() {
		return id;
	}

	public String toString() {
		return "Block{" + id + "}";
	}
}
