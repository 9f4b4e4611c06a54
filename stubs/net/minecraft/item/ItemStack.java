// Stand-in for the game's item stack; its English name is its id in title case.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ItemStack {
	private final String id;

	public ItemStack(Block block) {
		id = block.getRegistryName();
	}

	public ItemStack(Item item) {
		id = item.getRegistryName();
	}

	public ITextComponent func_200301_q() {
		StringBuilder name = new StringBuilder();
		for (String word : id.substring(id.indexOf(':') + 1).split("_"))
			name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return new StringTextComponent(name.toString());
	}
}
