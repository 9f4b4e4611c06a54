/*
 * Counts, layer by layer, how often the block one below a position appears in a rectangle of
 * columns, and writes raw counts to a JSON file under the game directory's scc/orescan folder. The
 * method takes the same steps as BiliProcedure over the same area and layers. It stores counts
 * instead of fractions, tags the file with command common, and builds the name from an ItemStack
 * of the block. Chat messages report the target, the file name and the best layer when a server is
 * running.
 */
package weltera.scc_os.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import weltera.scc_os.OsmodMod;
import weltera.scc_os.world.DolistGameRule;
import weltera.scc_os.world.XzGameRule;
import weltera.scc_os.world.ZzGameRule;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class OsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, and a key mapped to null returns silently; either way
		// nothing is scanned.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OsmodMod.LOGGER.warn("Failed to load dependency world for procedure Os!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OsmodMod.LOGGER.warn("Failed to load dependency x for procedure Os!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OsmodMod.LOGGER.warn("Failed to load dependency y for procedure Os!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OsmodMod.LOGGER.warn("Failed to load dependency z for procedure Os!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer and Double values are both accepted; any other type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		File file=new File("");
		JsonObject json=new JsonObject();
		BlockState targetBlock=Blocks.field_150350_a.func_176223_P();
		BlockState scannedBlock=Blocks.field_150350_a.func_176223_P();
		double layerCount=0;
		double maxCount=0;
		double scanY=0;
		double scanX=0;
		double scanZ=0;
		double randomSuffix=0;
		double bestY=0;
		double totalCount=0;
		String fileName="";
		randomSuffix=MathHelper.func_76136_a(new Random(), 1, 114514);
		targetBlock=world.func_180495_p(new BlockPos(x,y-1,z));
		if(!world.func_201670_d()){
			MinecraftServer server=ServerLifecycleHooks.getCurrentServer();
			if(server!=null){
				server.func_184103_al().func_232641_a_(new StringTextComponent("你要检测的方块为"+world.func_180495_p(new BlockPos(x,y-1,z))+"。"),ChatType.SYSTEM, Util.field_240973_b_);
			}
		}
		// The name is the ItemStack's text, then randomSuffix, which as a double ends in .0, then
		// .json; a suffix of 4242 makes it end in 4242.0.json.
		fileName=new ItemStack(targetBlock.func_177230_c()).func_200301_q().getString()+randomSuffix+".json";
		// The file goes directly into scc/orescan. A failure to create it is only printed, and the
		// FileWriter below still tries the same path.
		file=new File(FMLPaths.GAMEDIR.get().toString()+"/scc/orescan",File.separator+""+fileName);
		if(!file.exists()){
			try{
				file.getParentFile().mkdirs();
				file.createNewFile();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		json.addProperty("command","common");
		json.addProperty("block",""+targetBlock);
		layerCount=0;
		scanY=0;
		maxCount=0;
		scanX=x;
		scanZ=z;
		totalCount=0;
		json.addProperty("x",world.func_72912_H().func_82574_x().func_223592_c(XzGameRule.gamerule));
		json.addProperty("max_y",y-2);
		json.addProperty("z",world.func_72912_H().func_82574_x().func_223592_c(ZzGameRule.gamerule));
		// (int) y - 1 layers are scanned from 0 upward: y = 64.7 gives layers 0 to 62, and y of 1
		// or less scans nothing. The XzGameRule and ZzGameRule sizes are reread on every pass.
		for(int i=0;i<(int)y-1;i++){
			for(int j=0;j<world.func_72912_H().func_82574_x().func_223592_c(ZzGameRule.gamerule);j++){
				for(int l=0;l<world.func_72912_H().func_82574_x().func_223592_c(XzGameRule.gamerule);l++){
					scannedBlock=(world.func_180495_p(new BlockPos(scanX,scanY,scanZ)));
					// Blocks are compared rather than full states, so any state of the target
					// block counts as a match.
					if(targetBlock.func_177230_c()==scannedBlock.func_177230_c()){
						layerCount=1+layerCount;
						totalCount=1+totalCount;
					}
					// With the Dolist rule on, every scanned position goes to chat, one message
					// per block checked.
					if(world.func_72912_H().func_82574_x().func_223586_b(DolistGameRule.gamerule)){
						if(!world.func_201670_d()){
							MinecraftServer server=ServerLifecycleHooks.getCurrentServer();
							if(server!=null){
								server.func_184103_al().func_232641_a_(new StringTextComponent(((("x"+Math.round(scanX))+"y")+Math.round(scanY))+"z"+Math.round(scanZ)),ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
					scanX=1+scanX;
				}
				scanX=x;
				scanZ=1+scanZ;
			}
			scanZ=z;
			// Strictly greater keeps the lowest layer on ties; if nothing matches, bestY and
			// maxCount stay 0.
			if(layerCount>maxCount){
				maxCount=layerCount;
				bestY=scanY;
			}
      // The counts are whole numbers, so rounding only turns them into longs: 40 matches on layer
      // 12 give "12": 40.
      json.addProperty(Math.round(scanY)+"",Math.round(layerCount));
			layerCount=0;
			scanY=1+scanY;
		}
		json.addProperty("best_y",Math.round(bestY));
		json.addProperty("the_most",Math.round(maxCount));
		// all_block is the plain sum over all layers and is not divided by the area or the layer
		// count.
		json.addProperty("all_block",Math.round(totalCount));
		Gson gson=new GsonBuilder().setPrettyPrinting().create();
		try{
			try(FileWriter writer=new FileWriter(file)){
				writer.write(gson.toJson(json));
			}
		}catch(IOException e){
			e.printStackTrace();
			// A null file name stops the file message below; the best-layer message is still sent.
			fileName=null;
		}
		if(fileName!=null && !world.func_201670_d()){
			MinecraftServer server=ServerLifecycleHooks.getCurrentServer();
			if(server!=null){
				server.func_184103_al().func_232641_a_(new StringTextComponent("你的文件ID为"+fileName+"记得查收！位置在游戏文件夹/scc/orescan"),ChatType.SYSTEM, Util.field_240973_b_);
			}
		}
		if(!world.func_201670_d()){
			MinecraftServer server=ServerLifecycleHooks.getCurrentServer();
			if(server!=null){
				server.func_184103_al().func_232641_a_(new StringTextComponent(((("最佳层数为"+bestY)+"方块：")+targetBlock)),ChatType.SYSTEM,Util.field_240973_b_);
			}
		}
	}
}
