package weltera.scc_os.world;

import net.minecraft.world.GameRules;

/**
 * The game rule "zz". The width of the scan area along Z.
 */
public class ZzGameRule {
	public static final GameRules.RuleKey<GameRules.IntegerValue> gamerule = GameRules.func_234903_a_("zz", GameRules.Category.MISC,
			GameRules.IntegerValue.func_223559_b(16));
}
