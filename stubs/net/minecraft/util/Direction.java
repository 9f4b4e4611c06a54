// Stand-in for the game's directions: the horizontal ones, in the order of their yaw.
package net.minecraft.util;

public enum Direction {
	SOUTH, WEST, NORTH, EAST
}
