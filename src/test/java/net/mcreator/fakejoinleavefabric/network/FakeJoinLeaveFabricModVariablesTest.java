/*
 * Checks the mod's saved-data classes directly. It covers a sync message written to one packet
 * buffer and read back, MapVariables shared across levels, and the objects handed out for a
 * client-side level.
 */
package net.mcreator.fakejoinleavefabric.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.netty.buffer.Unpooled;
import java.io.File;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables.MapVariables;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables.SavedDataSyncMessage;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables.WorldVariables;
import net.mcreator.fakejoinleavefabric.procedures.UsernamesProcedure;
import net.minecraft.class_1297;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FakeJoinLeaveFabricModVariablesTest {
	@Test
	void syncMessageGivesBackTypeAndValues() {
		WorldVariables vars = new WorldVariables();
		vars.player1 = "Alice";
		vars.player_count = 1;
		class_2540 buffer = new class_2540(Unpooled.buffer());
		// Two messages share one buffer and are read back in the same order, so each read must
		// consume exactly what its write produced, rebuilding WorldVariables for type 1 and
		// MapVariables for type 0.
		SavedDataSyncMessage.buffer(new SavedDataSyncMessage(1, vars), buffer);
		SavedDataSyncMessage.buffer(new SavedDataSyncMessage(0, new MapVariables()), buffer);
		SavedDataSyncMessage world = new SavedDataSyncMessage(buffer);
		SavedDataSyncMessage map = new SavedDataSyncMessage(buffer);
		assertEquals(1, world.type);
		assertEquals("Alice", ((WorldVariables) world.data).player1);
		assertEquals(1, ((WorldVariables) world.data).player_count);
		assertEquals(0, map.type);
		assertInstanceOf(MapVariables.class, map.data);
	}

	@Test
	void everyLevelSharesTheOverworldsMapVariables(@TempDir File world) {
		MinecraftServer server = new MinecraftServer(world);
		// The nether's lookup must return the very object the overworld holds, not one kept in the
		// nether's own folder.
		assertSame(MapVariables.get(server.method_30002()), MapVariables.get(server.method_3847(class_1937.NETHER)));
	}

	@Test
	void aClientLevelGetsTheSharedObjectsAndStoresNoName() {
		// A level whose method_8608 gives true and whose method_8503 gives null, so there is no
		// server behind it.
		class_1936 client = new class_1936() {
			public boolean method_8608() {
				return true;
			}

			public MinecraftServer method_8503() {
				return null;
			}
		};
		// The procedure runs with a named entity on this level, yet player_count is expected to
		// stay 0 in the shared client-side WorldVariables.
		UsernamesProcedure.execute(client, new class_1297(null, "Alice"));
		// On a client level, get is expected to return the static clientSide objects rather than
		// look anything up.
		assertSame(WorldVariables.clientSide, WorldVariables.get(client));
		assertEquals(0, WorldVariables.clientSide.player_count);
		assertSame(MapVariables.clientSide, MapVariables.get(client));
	}
}
