// Stand-in for Forge's player that nobody controls.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.PlayerEntity;

public class FakePlayer extends PlayerEntity {
}
