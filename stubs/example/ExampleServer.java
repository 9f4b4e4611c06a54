// Plays the game's part, as a dedicated server would: it constructs the mod, makes the world and
// the server, posts the events to the mod's subscribers, then runs console lines from standard
// input. Chat goes to standard output.
package example;

import com.mojang.brigadier.CommandDispatcher;

import weltera.scc_os.OsmodMod;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ExampleServer {
	static final Vector3d SPAWN = new Vector3d(0, 64, 0);
	private final List<Class<?>> subscribers = new ArrayList<>();
	private final Map<String, Item> items = new HashMap<>();
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final PlayerEntity player = new PlayerEntity();
	private final ServerWorld world;
	private Vector3d playerPos = SPAWN;

	public ExampleServer() throws Exception {
		new OsmodMod();
		// Forge finds the mod's subscriber classes among its compiled classes.
		Path root = Paths.get(OsmodMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root.resolve("weltera"))) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace('/', '.');
				Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, OsmodMod.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					subscribers.add(type);
			}
		}
		post(new RegistryEvent.Register<Item>(item -> items.put(item.getRegistryName(), item)), Mod.EventBusSubscriber.Bus.MOD);
		world = new ServerWorld();
		ServerLifecycleHooks.setCurrentServer(new MinecraftServer());
		post(new RegisterCommandsEvent(dispatcher), Mod.EventBusSubscriber.Bus.FORGE);
	}

	// Calls each static @SubscribeEvent method that takes the event, in the classes subscribed on the bus.
	private void post(Object event, Mod.EventBusSubscriber.Bus bus) throws Exception {
		// The generic type of RegistryEvent.Register is not checked here, so a handler gets every
		// Register event; Forge delivers only those for the handler's registry kind.
		for (Class<?> type : subscribers)
			if (type.getAnnotation(Mod.EventBusSubscriber.class).bus() == bus)
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(null, event);
	}

	public void run(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		// Unlike a real server, fill, gamerule, tp and use bypass the dispatcher. A leading slash
		// runs the line as the player at its tp position.
		switch (words[0]) {
		case "fill":
			// No volume limit is checked here, while the game's fill refuses more than 32768
			// blocks.
			BlockState state = Blocks.get(words[7]).func_176223_P();
			int[] from = new int[3], to = new int[3];
			for (int i = 0; i < 3; i++) {
				from[i] = Math.min(Integer.parseInt(words[1 + i]), Integer.parseInt(words[4 + i]));
				to[i] = Math.max(Integer.parseInt(words[1 + i]), Integer.parseInt(words[4 + i]));
			}
			for (int x = from[0]; x <= to[0]; x++)
				for (int y = from[1]; y <= to[1]; y++)
					for (int z = from[2]; z <= to[2]; z++)
						world.func_175656_a(new BlockPos(x, y, z), state);
			break;
		case "gamerule":
			world.func_72912_H().func_82574_x().set(words[1], words[2]);
			break;
		case "tp":
			playerPos = new Vector3d(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
			break;
		case "use":
			if (!items.containsKey(words[1]))
				throw new IllegalArgumentException("Unknown item: " + words[1]);
			items.get(words[1]).func_77659_a(world, player, Hand.MAIN_HAND);
			break;
		default:
			if (line.startsWith("/"))
				dispatcher.execute(line.substring(1), new CommandSource(world, playerPos, player));
			else
				dispatcher.execute(line, new CommandSource(world, SPAWN, null));
		}
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		ExampleServer server = new ExampleServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.trim().isEmpty())
					server.run(line);
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
