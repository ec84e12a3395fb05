/*
 * Keeps the mod's saved state as two persistent-state types, one stored per server level and one
 * tied to the overworld, and loads them as players enter or move between levels. Server code
 * reaches them through the static get methods, which fetch or create the stored copy; client-side
 * callers get a shared in-memory instance. Edits are kept by calling syncData afterwards, and
 * SavedDataSyncMessage converts either type to a type number plus an NBT compound and back.
 */
package net.mcreator.fakejoinleavefabric.network;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1657;
import net.minecraft.class_18;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3218;

public class FakeJoinLeaveFabricModVariables {

	public static void SyncJoin() {
		// The get results are discarded; the calls exist so each player load on the server forces
		// both stores to be read from disk or created.
		ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
			if (entity instanceof class_1657 && !world.method_8608()) {
				MapVariables.get(world);
				WorldVariables.get(world);
			}
		});
	}

	public static void SyncChangeWorld() {
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			if (!destination.method_8608())
				WorldVariables.get(destination);
		});
	}
	/**
	 * Holds the procedures' shared state: up to three recorded names, how many of those slots are
	 * filled, and the last drawn message case.
	 */
	public static class WorldVariables extends class_18 {
		public static final String DATA_NAME = "fake_join_leave_fabric_worldvars";

		public String player1 = "\"\"";
		public String player2 = "\"\"";
		public String player3 = "\"\"";
		public double player_count = 0;
		public double random = 0;

		public static WorldVariables load(class_2487 tag){
			WorldVariables data=new WorldVariables();
			data.read(tag);
			return data;
		}
		public void read(class_2487 nbt) {
			player1 = nbt.method_10558("player1");
			player2 = nbt.method_10558("player2");
			player3 = nbt.method_10558("player3");
			player_count = nbt.method_10574("player_count");
			random = nbt.method_10574("random");
		}

		@Override
		public class_2487 method_75(class_2487 nbt) {
			nbt.method_10582("player1", player1);
			nbt.method_10582("player2", player2);
			nbt.method_10582("player3", player3);
			nbt.method_10549("player_count", player_count);
			nbt.method_10549("random", random);
			return nbt;
		}

		/**
		 * Only marks the data dirty so it is written at the next save; the world argument is
		 * unused.
		 */
		public void syncData(class_1936 world) {
			this.method_80();
		}

		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(class_1936 world) {
			if (world instanceof class_3218 level) {
				// Each server level has its own copy under DATA_NAME: load rebuilds it from a
				// saved compound, and the constructor supplies an empty one when nothing is
				// stored.
				return level.method_17983().method_17924(WorldVariables::load, WorldVariables::new,DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
	public static class MapVariables extends class_18 {
		public static final String DATA_NAME = "fake_join_leave_fabric_mapvars";

		public MapVariables() {
		}

		public static MapVariables load(class_2487 tag){
			MapVariables data=new MapVariables();
			data.read(tag);
			return data;
		}
		public void read(class_2487 nbt) {
		}

		@Override
		public class_2487 method_75(class_2487 nbt) {
			return nbt;
		}

		public void syncData(class_1936 world) {
			this.method_80();
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(class_1936 world) {
			if (world instanceof class_3218 level) {
				// Any server level passed in resolves to the overworld's store, so all levels
				// share one MapVariables.
				class_3218 overworld = level.method_8503().method_3847(class_1937.field_25179);
				return overworld != null ? overworld.method_17983().method_17924(MapVariables::load,MapVariables::new,DATA_NAME) : MapVariables.clientSide;
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage{
		public int type;
		public class_18 data;
		public SavedDataSyncMessage(class_2540 buffer){
			this.type = buffer.readInt();
			// Type 0 means MapVariables and any other value WorldVariables; buffer must write the
			// int before the compound, because this constructor reads them in that order.
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			if(this.data instanceof MapVariables _mapvars){
				_mapvars.read(buffer.method_10798());
			}else if(this.data instanceof WorldVariables _worldvars){
				_worldvars.read(buffer.method_10798());
			}
		}
		public SavedDataSyncMessage(int type,class_18 data){
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message,class_2540 buffer){
			buffer.writeInt(message.type);
			buffer.method_10794(message.data.method_75(new class_2487()));
		}
	}
}
