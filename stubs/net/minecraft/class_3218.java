// Stand-in for Minecraft's server level: its server and the saved data kept in its folder.
package net.minecraft;

import java.io.File;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	private final MinecraftServer server;
	private final class_26 savedData;

	public class_3218(MinecraftServer server, File folder) {
		this.server = server;
		this.savedData = new class_26(folder);
	}

	@Override
	public boolean method_8608() {
		return false;
	}

	@Override
	public MinecraftServer method_8503() {
		return server;
	}

	public class_26 method_17983() {
		return savedData;
	}
}
