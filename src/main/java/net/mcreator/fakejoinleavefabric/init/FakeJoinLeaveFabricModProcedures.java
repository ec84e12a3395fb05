package net.mcreator.fakejoinleavefabric.init;

import net.mcreator.fakejoinleavefabric.procedures.FakeJoinLeaveProcedure;
import net.mcreator.fakejoinleavefabric.procedures.UsernamesProcedure;

/**
 * The procedure classes register their own Fabric events from their constructors,
 * so we just construct them here.
 */
public class FakeJoinLeaveFabricModProcedures {

	/**
	 * Call this once. The tick listener guards against a second registration, but each new
	 * UsernamesProcedure adds another join listener.
	 */
	public static void load() {
		new FakeJoinLeaveProcedure();
		new UsernamesProcedure();
	}
}
