// Stand-in for Forge's paths: the game folder is the working directory, or the system property
// "gamedir".
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR;

	public Path get() {
		return Paths.get(System.getProperty("gamedir", "")).toAbsolutePath();
	}
}
