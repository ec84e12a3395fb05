/*
 * Checks that listeners exist only after Main.startMods reads fabric.mod.json: Alice joins before
 * and Bob after, and Bob is expected in the first slot, so Alice's join stored nothing.
 */
package net.mcreator.fakejoinleavefabric;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables.WorldVariables;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModStartTest {
	@Test
	void theEntrypointsOfFabricModJsonRegisterTheListeners(@TempDir File world) throws Exception {
		MinecraftServer server = new MinecraftServer(world);
		server.join("Alice");
		Main.startMods();
		server.join("Bob");
		assertEquals("Bob", WorldVariables.get(server.method_30002()).player1);
	}
}
