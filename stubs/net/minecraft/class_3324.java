// Stand-in for Minecraft's player list: each broadcast chat line is printed with the server's tick
// and kept, in order, in chat.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	public final List<String> chat = new ArrayList<>();
	private final MinecraftServer server;

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public void method_43514(class_2561 message, boolean overlay) {
		String line = server.ticks + ": " + message.getString();
		System.out.println(line);
		chat.add(line);
	}
}
