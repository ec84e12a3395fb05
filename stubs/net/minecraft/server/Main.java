// Stands in for the Fabric loader starting the game: it starts the entrypoints that fabric.mod.json
// names, as on a client that hosts its own server, then runs a server on run/world where the players
// named on the command line join, for the 5 * 24000 ticks that five messages can take at the most, and
// saves.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class Main {
	public static void main(String[] args) throws Exception {
		startMods();
		MinecraftServer server = new MinecraftServer(new File("run/world"));
		for (String name : args)
			server.join(name);
		for (int tick = 0; tick < 5 * 24000; tick++)
			server.tick();
		server.save();
	}

	public static void startMods() throws Exception {
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (JsonElement name : entrypoints.getAsJsonArray("main"))
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
	}
}
