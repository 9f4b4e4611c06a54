// Stand-in for the game's rules: each instance holds a value of every rule registered before it.
package net.minecraft.world;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<String, RuleType<?>> TYPES = new LinkedHashMap<>();
	private final Map<String, RuleValue> values = new HashMap<>();

	public GameRules() {
		TYPES.forEach((name, type) -> values.put(name, type.create.get()));
	}

	public static <T extends RuleValue> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		// A name registered twice replaces the first here, while the game throws an
		// IllegalStateException.
		TYPES.put(name, type);
		return new RuleKey<>(name);
	}

	public int func_223592_c(RuleKey<IntegerValue> key) {
		return ((IntegerValue) values.get(key.name)).value;
	}

	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return ((BooleanValue) values.get(key.name)).value;
	}

	// What "/gamerule NAME VALUE" does.
	public void set(String name, String value) {
		if (!values.containsKey(name))
			throw new IllegalArgumentException("Unknown game rule: " + name);
		values.get(name).set(value);
	}

	public enum Category {
		MISC
	}

	public static class RuleKey<T> {
		private final String name;

		private RuleKey(String name) {
			this.name = name;
		}
	}

	public static class RuleType<T extends RuleValue> {
		private final Supplier<T> create;

		private RuleType(Supplier<T> create) {
			this.create = create;
		}
	}

	public abstract static class RuleValue {
		abstract void set(String value);
	}

	public static class BooleanValue extends RuleValue {
		private boolean value;

		private BooleanValue(boolean value) {
			this.value = value;
		}

		public static RuleType<BooleanValue> func_223568_b(boolean value) {
			return new RuleType<>(() -> new BooleanValue(value));
		}

		void set(String value) {
			// Here any text but "true" (in any case) gives false, while the game's gamerule
			// command rejects a value that is not true or false.
			this.value = Boolean.parseBoolean(value);
		}
	}

	public static class IntegerValue extends RuleValue {
		private int value;

		private IntegerValue(int value) {
			this.value = value;
		}

		public static RuleType<IntegerValue> func_223559_b(int value) {
			return new RuleType<>(() -> new IntegerValue(value));
		}

		void set(String value) {
			this.value = Integer.parseInt(value);
		}
	}
}
