package weltera.scc_os.world;

import net.minecraft.world.GameRules;

/**
 * The game rule "dolist". When on, each scanned position is broadcast.
 */
public class DolistGameRule {
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("dolist", GameRules.Category.MISC,
			GameRules.BooleanValue.func_223568_b(false));
}
