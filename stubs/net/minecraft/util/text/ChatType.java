// Stand-in for the game's chat types.
package net.minecraft.util.text;

public enum ChatType {
	SYSTEM
}
