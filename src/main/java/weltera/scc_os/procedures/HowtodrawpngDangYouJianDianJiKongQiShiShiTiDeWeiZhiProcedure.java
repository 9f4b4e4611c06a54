/*
 * Sends one fixed SYSTEM chat message through the current server when the world check passes. It
 * reads only the world entry.
 */
package weltera.scc_os.procedures;

import weltera.scc_os.OsmodMod;

import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class HowtodrawpngDangYouJianDianJiKongQiShiShiTiDeWeiZhiProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present but null returns without one.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OsmodMod.LOGGER.warn("Failed to load dependency world for procedure HowtodrawpngDangYouJianDianJiKongQiShiShiTiDeWeiZhi!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if (!world.func_201670_d()) {
			MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
			if (server != null)
				server.func_184103_al().func_232641_a_(new StringTextComponent("去https://www.mcmod.cn/class/7679.html下载python程序！"),
						ChatType.SYSTEM, Util.field_240973_b_);
		}
	}
}
