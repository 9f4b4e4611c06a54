/*
 * Registers the /orescan_proportion command, which follows the /orescan handler step for step. The
 * only difference is that the world, x, y and z map built from the command source goes to
 * BiliProcedure.executeProcedure, which writes per-area fractions instead of raw counts.
 */
package weltera.scc_os.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import weltera.scc_os.procedures.BiliProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OrescanproportionCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal("orescan_proportion").executes(arguments -> {
			ServerWorld world = arguments.getSource().func_197023_e();
			double x = arguments.getSource().func_197036_d().func_82615_a();
			double y = arguments.getSource().func_197036_d().func_82617_b();
			double z = arguments.getSource().func_197036_d().func_82616_c();

			Entity entity = arguments.getSource().func_197022_f();
			// A source without an entity gets a Forge fake player for this world, so the call
			// below never runs on null.
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			// the facing is looked up but not passed on
			entity.func_174811_aO();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				BiliProcedure.executeProcedure($_dependencies);
			}
			// The result is 0 whatever the scan finds, because the procedure returns nothing.
			return 0;
		}));
	}
}
