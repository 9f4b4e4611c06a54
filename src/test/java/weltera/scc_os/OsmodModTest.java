/*
 * Runs the mod end to end on the example server and checks two things: the chat lines it prints
 * and the JSON file a scan writes under scc/orescan. Each test gets its own temporary game folder,
 * a fresh server and a world built from console lines. Tests then run commands either as the
 * player (with a leading slash) or as the console. Chat is read from standard output, because
 * broadcasts print there.
 */
package weltera.scc_os;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import example.ExampleServer;
import weltera.scc_os.item.HowtodrawpngItem;
import weltera.scc_os.procedures.BiliProcedure;
import weltera.scc_os.procedures.OsProcedure;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class OsmodModTest {
	@TempDir
	Path gameDir;
	ExampleServer game;

	// Stone in layers 0 to 3, diamond ore twice in layer 1 and once in layer 2, and the player
	// standing on diamond ore at y 5.
	@BeforeEach
	void start() throws Exception {
		// FMLPaths reads this property as the game folder, so each test's scan files land in its
		// own temporary directory.
		System.setProperty("gamedir", gameDir.toString());
		// A new server also means a new world, with the rules at their defaults: xz 16, zz 16 and
		// dolist off.
		game = new ExampleServer();
		for (String line : new String[] { "fill 0 0 0 15 3 15 stone", "fill 0 1 0 0 1 0 diamond_ore", "fill 5 1 7 5 1 7 diamond_ore",
				"fill 3 2 15 3 2 15 diamond_ore", "fill 0 4 0 0 4 0 diamond_ore", "tp 0 5 0" })
			game.run(line);
	}

	List<String> chat(Executable action) throws Throwable {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Broadcasts print to standard output, so it is captured as UTF-8 to keep the Chinese
		// messages intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			action.execute();
		} finally {
			// Restoring in finally means a failing action cannot leave later output captured.
			System.setOut(console);
		}
		return new BufferedReader(new StringReader(new String(out.toByteArray(), StandardCharsets.UTF_8))).lines().collect(Collectors.toList());
	}

	List<String> chat(String... lines) throws Throwable {
		return chat(() -> {
			for (String line : lines)
				game.run(line);
		});
	}

	Path scanFile() throws Exception {
		// The generated file name is not fixed, so the test finds the file by asserting the folder
		// holds exactly one.
		try (Stream<Path> files = Files.list(gameDir.resolve("scc/orescan"))) {
			List<Path> all = files.collect(Collectors.toList());
			assertEquals(1, all.size());
			return all.get(0);
		}
	}

	JsonObject json(Path file) throws Exception {
		return new Gson().fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), JsonObject.class);
	}

	// Runs the command as the player and checks that its chat names the block, the file written and
	// the best layer.
	Path scan(String command) throws Throwable {
		List<String> chat = chat(command);
		Path file = scanFile();
		assertEquals(Arrays.asList("你要检测的方块为Block{minecraft:diamond_ore}。", "你的文件ID为" + file.getFileName() + "记得查收！位置在游戏文件夹/scc/orescan",
				"最佳层数为1.0方块：Block{minecraft:diamond_ore}"), chat);
		return file;
	}

	@Test
	void orescanWritesLayerCounts() throws Throwable {
		Path file = scan("/orescan");
		JsonObject json = json(file);
		assertTrue(file.getFileName().toString().matches("Diamond Ore\\d+\\.0\\.json"));
		assertEquals("common", json.get("command").getAsString());
		assertEquals("Block{minecraft:diamond_ore}", json.get("block").getAsString());
		// A player at y 5 gives a top layer of 3, so only layers 0 to 3 are counted.
		assertEquals(3.0, json.get("max_y").getAsDouble());
		// Layer 1 holds the ores at (0,1,0) and (5,1,7), and layer 2 holds the one at (3,2,15).
		// The ore at y 4 is above max_y, so it has no entry.
		assertEquals(Arrays.asList(0, 2, 1, 0), Stream.of("0", "1", "2", "3").map(y -> json.get(y).getAsInt()).collect(Collectors.toList()));
		assertFalse(json.has("4"));
		assertEquals(1, json.get("best_y").getAsInt());
		assertEquals(2, json.get("the_most").getAsInt());
		assertEquals(3, json.get("all_block").getAsInt());
	}

	@Test
	void proportionWritesLayerShares() throws Throwable {
		Path file = scan("/orescan_proportion");
		JsonObject json = json(file);
		assertTrue(file.getFileName().toString().matches("Block  minecraft  diamond_ore  \\d+\\.0 proportion\\.json"));
		assertEquals("proportion", json.get("command").getAsString());
		// A share is a count over the 256 cells of a 16 by 16 layer, so 2 ores in layer 1 give
		// 2/256.
		assertEquals(2 / 256.0, json.get("1").getAsDouble());
		assertEquals(1 / 256.0, json.get("2").getAsDouble());
		assertEquals(1, json.get("best_y").getAsInt());
		assertEquals(2 / 256.0, json.get("the_most").getAsDouble());
		// The overall share divides all 3 ores by 4 layers of 256 cells each.
		assertEquals(3 / (4 * 256.0), json.get("all_block").getAsDouble());
	}

	@Test
	void gameRulesSetTheAreaAndListIt() throws Throwable {
		List<String> chat = chat("fill 1 1 2 1 1 2 diamond_ore", "fill 2 1 0 2 1 0 diamond_ore", "fill 0 1 3 0 1 3 diamond_ore", "gamerule xz 2",
				"gamerule zz 3", "gamerule dolist true", "/orescan");
		JsonObject json = json(scanFile());
		assertEquals(2, json.get("x").getAsInt());
		assertEquals(3, json.get("z").getAsInt());
		// In a 2 by 3 area only (0,1,0) and (1,1,2) fall inside; the ores at x 2 and z 3 lie just
		// outside.
		assertEquals(2, json.get("1").getAsInt());
		assertEquals(0, json.get("2").getAsInt());
		// With dolist on, each position is broadcast with y outermost, then z, then x.
		List<String> scanned = new ArrayList<>();
		for (int y = 0; y < 4; y++)
			for (int z = 0; z < 3; z++)
				for (int x = 0; x < 2; x++)
					scanned.add("x" + x + "y" + y + "z" + z);
		assertEquals(scanned, chat.stream().filter(line -> line.matches("x\\d+y\\d+z\\d+")).collect(Collectors.toList()));
	}

	@Test
	void consoleScansFromTheSpawnWithNoEntity() throws Throwable {
		// Without a slash the line runs as the console, from the spawn at y 64 with no entity.
		chat("fill 0 63 0 0 63 0 gold_ore", "fill 2 10 2 2 10 2 gold_ore", "orescan");
		JsonObject json = json(scanFile());
		assertEquals("Block{minecraft:gold_ore}", json.get("block").getAsString());
		// Spawn y 64 gives a top layer of 62, so the gold at y 63 is left out and only the one at
		// y 10 counts.
		assertEquals(62.0, json.get("max_y").getAsDouble());
		assertEquals(10, json.get("best_y").getAsInt());
		assertEquals(1, json.get("all_block").getAsInt());
	}

	@Test
	void procedureWithoutADependencyWritesNothing() {
		Map<String, Object> dependencies = new HashMap<>();
		// The map has no z, so neither procedure may create the scc folder.
		dependencies.put("world", new ServerWorld());
		dependencies.put("x", 0);
		dependencies.put("y", 5);
		OsProcedure.executeProcedure(dependencies);
		BiliProcedure.executeProcedure(dependencies);
		assertFalse(Files.exists(gameDir.resolve("scc")));
	}

	@Test
	void howtodrawpngTellsWhereToGetTheProgramOnTheServerOnly() throws Throwable {
		assertEquals(Arrays.asList("去https://www.mcmod.cn/class/7679.html下载python程序！"), chat("use howtodrawpng"));
		// A World built with true is remote, and there the item prints nothing.
		assertEquals(Arrays.asList(), chat(() -> new HowtodrawpngItem().func_77659_a(new World(true), null, Hand.MAIN_HAND)));
	}
}
