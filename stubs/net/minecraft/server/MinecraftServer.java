// Stand-in for Minecraft's server: an overworld and a nether on a world folder, each keeping its saved
// data in a folder of its own, and the places where the game fires the Fabric events.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
	public int ticks;
	private final Map<class_5321<class_1937>, class_3218> levels = new HashMap<>();
	private final class_3324 playerList = new class_3324(this);

	public MinecraftServer(File worldFolder) {
		// Only an overworld and a nether, unlike Minecraft's server, which also runs the End.
		levels.put(class_1937.field_25179, new class_3218(this, new File(worldFolder, "overworld")));
		levels.put(class_1937.NETHER, new class_3218(this, new File(worldFolder, "nether")));
	}

	public class_3218 method_30002() {
		return levels.get(class_1937.field_25179);
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		return levels.get(key);
	}

	public class_3324 method_3760() {
		return playerList;
	}

	/**
	 * Only counts and fires END_SERVER_TICK; Minecraft's server also ticks levels and players
	 * first.
	 */
	public void tick() {
		ticks++;
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public class_3222 join(String name) {
		return join(name, method_30002());
	}

	public class_3222 join(String name, class_3218 level) {
		class_3222 player = new class_3222(level, name);
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(player, level);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), new PacketSender() {
		}, this);
		return player;
	}

	public void changeWorld(class_3222 player, class_3218 destination) {
		class_3218 origin = (class_3218) player.level;
		player.level = destination;
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(player, origin, destination);
	}

	public void save() throws IOException {
		for (class_3218 level : levels.values())
			level.method_17983().save();
	}
}
