/*
 * Records the display names of the first three joins, in join order, in the overworld's
 * WorldVariables, where FakeJoinLeaveProcedure reads them.
 */
package net.mcreator.fakejoinleavefabric.procedures;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1936;

public class UsernamesProcedure {

	/**
	 * Runs on every join. The name goes into the overworld's WorldVariables, the one the tick reads,
	 * whatever level the player joins in.
	 */
	public UsernamesProcedure() {
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			execute(server.method_30002(), handler.method_32311());
		});
	}

	/**
	 * Picks the slot from player_count: 0 fills player1, 1 fills player2, 2 fills player3, each
	 * raising the count by one; from 3 on nothing changes. No name check is made, so one player
	 * joining twice takes two slots.
	 */
	public static void execute(class_1936 world, class_1297 entity) {
		if (entity == null)
			return;
		// Client-side worlds would only touch the shared in-memory instance, so only server worlds
		// are updated.
		if (!world.method_8608()) {
			if (FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count == 0) {
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player1 = entity.method_5476().getString();
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);
				// Marked dirty again after the count changes so the name and the new count are
				// saved together.
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count = FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count + 1;
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);
			} else if (FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count == 1) {
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player2 = entity.method_5476().getString();
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count = FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count + 1;
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);
			} else if (FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count == 2) {
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player3 = entity.method_5476().getString();
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count = FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count + 1;
				FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
