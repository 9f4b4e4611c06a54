package weltera.scc_os.world;

import net.minecraft.world.GameRules;

/**
 * The game rule "xz". The width of the scan area along X.
 */
public class XzGameRule {
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.func_234903_a_("xz", GameRules.Category.MISC,
			GameRules.IntegerValue.func_223559_b(16));
}
