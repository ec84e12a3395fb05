/*
 * Broadcasts made-up join and leave chat lines at random intervals, using the names and count that
 * UsernamesProcedure stores in the overworld's WorldVariables. A single END_SERVER_TICK listener,
 * registered once, counts ticks and, when the current random delay elapses, resets the counter,
 * draws a new delay and sends one message. The counters are static, so they are shared by every
 * instance and last for the whole process rather than per world.
 */
package net.mcreator.fakejoinleavefabric.procedures;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables;
import net.minecraft.class_1936;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class FakeJoinLeaveProcedure {

	/**
	 * Guards registration so constructing the class again or calling execute adds no second
	 * listener.
	 */
	private static boolean registered = false;
	private static int ticks = 0;
	/**
	 * Never reset, so after five firings the listener returns early until the process restarts.
	 */
	private static int messagesSent = 0;
	private static int delayTicks = randomDelayTicks();

	public FakeJoinLeaveProcedure() {
		registerTickEvent();
	}

	public static void execute(class_1936 world) {
		registerTickEvent();
	}

	// Sends at most five fake messages, each after a random delay.
	private static void registerTickEvent() {
		if (registered)
			return;

		registered = true;

		ServerTickEvents.END_SERVER_TICK.register(server -> {
			if (messagesSent >= 5)
				return;

			// Messages always go through the overworld, the level whose WorldVariables
			// UsernamesProcedure fills.
			class_3218 world = server.method_30002();
			if (world == null)
				return;

			ticks++;

			if (ticks < delayTicks)
				return;

			ticks = 0;
			delayTicks = randomDelayTicks();

			sendFakeMessage(world);
			// Counted even when sendFakeMessage sends nothing, for example with player_count 0, so
			// those firings still use up the five.
			messagesSent++;
		});
	}

	/**
	 * At 20 ticks a second, 1200 ticks is one minute, so the delay is 12000 to 24000 ticks, 10 to
	 * 20 minutes, both bounds included.
	 */
	private static int randomDelayTicks() {
		return class_3532.method_15395(
				class_5819.method_43047(),
				1200 * 10,
				1200 * 20);
	}

	private static void sendFakeMessage(class_1936 world) {
		if (world.method_8608() || world.method_8503() == null)
			return;

		// A count of 0 matches no branch, so nothing is sent; counts of 3 or more all use the
		// three-name table.
		double playerCount = FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player_count;

		if (playerCount == 1) {
			// The draw is stored in the saved data and read back, so the last case drawn persists
			// with the world.
			FakeJoinLeaveFabricModVariables.WorldVariables.get(world).random =
					class_3532.method_15395(class_5819.method_43047(), 1, 4);
			FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);

			double random = FakeJoinLeaveFabricModVariables.WorldVariables.get(world).random;

			// With one name, cases 1 and 2 carry no stored name and 3 and 4 use player1; a draw of
			// 4 announces player1 leaving.
			if (random == 1) {
				broadcast(world, "§e§kiuheruihytgery§e joined the game");
			} else if (random == 2) {
				broadcast(world, "§e§kiuheruihytgery§e left the game");
			} else if (random == 3) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player1
								+ "§e joined the game");
			} else if (random == 4) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player1
								+ "§e left the game");
			}
		} else if (playerCount == 2) {
			// Six cases: 1 and 2 carry no stored name, 3 to 6 pair player1 and player2 each with
			// leave and join.
			FakeJoinLeaveFabricModVariables.WorldVariables.get(world).random =
					class_3532.method_15395(class_5819.method_43047(), 1, 6);
			FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);

			double random = FakeJoinLeaveFabricModVariables.WorldVariables.get(world).random;

			if (random == 1) {
				broadcast(world, "§e§kiuheruihytgery§e joined the game");
			} else if (random == 2) {
				broadcast(world, "§e§kiuheruihytgery§e left the game");
			} else if (random == 3) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player1
								+ "§e left the game");
			} else if (random == 4) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player1
								+ "§e joined the game");
			} else if (random == 5) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player2
								+ "§e left the game");
			} else if (random == 6) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player2
								+ "§e joined the game");
			}
		} else if (playerCount >= 3) {
			// Eight cases, adding player3 join and leave as 7 and 8.
			FakeJoinLeaveFabricModVariables.WorldVariables.get(world).random =
					class_3532.method_15395(class_5819.method_43047(), 1, 8);
			FakeJoinLeaveFabricModVariables.WorldVariables.get(world).syncData(world);

			double random = FakeJoinLeaveFabricModVariables.WorldVariables.get(world).random;

			if (random == 1) {
				broadcast(world, "§e§kiuheruihytgery§e joined the game");
			} else if (random == 2) {
				broadcast(world, "§e§kiuheruihytgery§e left the game");
			} else if (random == 3) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player1
								+ "§e left the game");
			} else if (random == 4) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player1
								+ "§e joined the game");
			} else if (random == 5) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player2
								+ "§e left the game");
			} else if (random == 6) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player2
								+ "§e joined the game");
			} else if (random == 7) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player3
								+ "§e joined the game");
			} else if (random == 8) {
				broadcast(world,
						"§e" + FakeJoinLeaveFabricModVariables.WorldVariables.get(world).player3
								+ "§e left the game");
			}
		}
	}

	private static void broadcast(class_1936 world, String message) {
		if (world.method_8608() || world.method_8503() == null)
			return;

		// Sends the text to every connected player through the server's player list; false puts it
		// in chat rather than the action bar.
		world.method_8503().method_3760().method_43514(class_2561.method_43470(message), false);
	}
}
