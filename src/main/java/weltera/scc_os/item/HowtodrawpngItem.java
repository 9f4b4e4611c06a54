package weltera.scc_os.item;

import weltera.scc_os.procedures.HowtodrawpngDangYouJianDianJiKongQiShiShiTiDeWeiZhiProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the mod event bus, so the "howtodrawpng" item is added while the game registers
 * its items. Right-clicking the air with it tells where to get the program that draws the scans.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HowtodrawpngItem extends Item {
	public HowtodrawpngItem() {
		super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
	}

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().register(new HowtodrawpngItem().setRegistryName("howtodrawpng"));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ActionResult<ItemStack> result = super.func_77659_a(world, entity, hand);
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			HowtodrawpngDangYouJianDianJiKongQiShiShiTiDeWeiZhiProcedure.executeProcedure($_dependencies);
		}
		return result;
	}
}
