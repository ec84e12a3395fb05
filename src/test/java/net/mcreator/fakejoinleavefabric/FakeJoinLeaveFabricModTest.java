/*
 * Runs the mod's listeners against MinecraftServer and checks what they store in saved data and
 * what they broadcast to chat. Main.startMods registers the listeners once for the whole class.
 * Each test builds a new server on its own JUnit temporary folder, so saved data starts empty
 * unless a test saves and reopens that folder. The stored helper looks data up without creating
 * any, so a non-null result means the mod created it.
 */
package net.mcreator.fakejoinleavefabric;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.List;
import java.util.function.Function;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables.MapVariables;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables.WorldVariables;
import net.mcreator.fakejoinleavefabric.procedures.UsernamesProcedure;
import net.minecraft.class_1297;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FakeJoinLeaveFabricModTest {
	@TempDir
	File world;

	@BeforeAll
	static void startMod() throws Exception {
		Main.startMods();
	}

	/** The level's saved data under that name, or null: a lookup that creates none. */
	private static <T extends class_18> T stored(class_3218 level, Function<class_2487, T> load, String name) {
		// The supplier gives null, and class_26's computeIfAbsent keeps no entry for a null
		// result, so a later lookup still finds data the mod creates afterwards.
		return level.method_17983().method_17924(load, () -> null, name);
	}

	private static List<Object> names(WorldVariables vars) {
		return List.of(vars.player1, vars.player2, vars.player3, vars.player_count);
	}

	@Test
	void joinsFillThreeSlotsInOrder() {
		MinecraftServer server = new MinecraftServer(world);
		for (String name : new String[] {"Alice", "Bob", "Carol", "Dave"})
			server.join(name);
		// Four joins go into three slots: the first three names stay in order and the count stops
		// at 3.0, so the fourth join changes nothing.
		assertEquals(List.of("Alice", "Bob", "Carol", 3.0), names(WorldVariables.get(server.method_30002())));
	}

	@Test
	void aNameJoiningInTheNetherIsStoredWhereTheTickReadsIt() {
		MinecraftServer server = new MinecraftServer(world);
		server.join("Alice", server.method_3847(class_1937.NETHER));
		// Names are read from the overworld's WorldVariables even after a nether join, and each
		// empty slot holds the two-character string of two quote marks.
		assertEquals(List.of("Alice", "\"\"", "\"\"", 1.0), names(WorldVariables.get(server.method_30002())));
	}

	@Test
	void savedDataIsCreatedOnLoadAndTravel() {
		MinecraftServer server = new MinecraftServer(world);
		class_3218 overworld = server.method_30002(), nether = server.method_3847(class_1937.NETHER);
		class_3222 player = server.join("Alice");
		assertNotNull(stored(overworld, MapVariables::load, MapVariables.DATA_NAME));
		assertNull(stored(nether, WorldVariables::load, WorldVariables.DATA_NAME));
		// Only AFTER_PLAYER_CHANGE_WORLD fires here, so that listener must create the nether's
		// WorldVariables.
		server.changeWorld(player, nether);
		assertNotNull(stored(nether, WorldVariables::load, WorldVariables.DATA_NAME));
	}

	@Test
	void storedNamesComeBackOnANewServer() throws Exception {
		MinecraftServer first = new MinecraftServer(world);
		first.join("Alice");
		first.join("Bob");
		// class_26 writes only data marked dirty, so the names reach the second server only if the
		// mod marked WorldVariables changed.
		first.save();
		assertEquals(List.of("Alice", "Bob", "\"\"", 2.0), names(WorldVariables.get(new MinecraftServer(world).method_30002())));
	}

	@Test
	void noSavedDataForAnEntityNotAPlayerOrNoEntity() {
		class_3218 overworld = new MinecraftServer(world).method_30002();
		ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(new class_1297(overworld, "Pig"), overworld);
		UsernamesProcedure.execute(overworld, null);
		assertNull(stored(overworld, MapVariables::load, MapVariables.DATA_NAME));
		assertNull(stored(overworld, WorldVariables::load, WorldVariables.DATA_NAME));
	}

	@Test
	void noChatLineWithNoStoredName() {
		MinecraftServer server = new MinecraftServer(world);
		for (int tick = 0; tick < 24000; tick++)
			server.tick();
		assertEquals(List.of(), server.method_3760().chat);
	}
}
