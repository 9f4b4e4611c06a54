package weltera.scc_os;

import weltera.scc_os.world.DolistGameRule;
import weltera.scc_os.world.XzGameRule;
import weltera.scc_os.world.ZzGameRule;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's main class, constructed once by Forge when it loads the mod.
 */
@Mod("scc_os")
public class OsmodMod {
	public static final Logger LOGGER = LogManager.getLogger(OsmodMod.class);

	public OsmodMod() {
		// Loading each rule's class registers it, before any world copies the registered rules.
		new DolistGameRule();
		new XzGameRule();
		new ZzGameRule();
	}
}
