package net.mcreator.fakejoinleavefabric;

import net.fabricmc.api.ModInitializer;
import net.mcreator.fakejoinleavefabric.init.FakeJoinLeaveFabricModProcedures;
import net.mcreator.fakejoinleavefabric.network.FakeJoinLeaveFabricModVariables;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Fabric entry point for the Fake Join Leave mod.
 *
 * <p>The procedure classes (FakeJoinLeaveProcedure and UsernamesProcedure)
 * register their server-side events from their constructors. They are instantiated
 * here via FakeJoinLeaveFabricModProcedures.load().
 *
 * <p>Client-only init lives in ClientInit.
 */
public class FakeJoinLeaveFabricMod implements ModInitializer {

    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "fake_join_leave_fabric";

    /**
     * Runs once at startup. The procedures register first, then the two listeners that create the
     * saved data when a player loads or changes world.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing FakeJoinLeaveFabricMod");

        // Instantiate the procedure listeners. The constructors wire up
        // the END_SERVER_TICK / ServerPlayConnectionEvents.JOIN listeners.
        FakeJoinLeaveFabricModProcedures.load();

        // Load the saved variables when a player entity is loaded or changes world.
        // The saved data is created lazily in MapVariables.get() and WorldVariables.get().
        FakeJoinLeaveFabricModVariables.SyncJoin();
        // Only the destination's WorldVariables is fetched here. MapVariables is created on entity
        // load alone.
        FakeJoinLeaveFabricModVariables.SyncChangeWorld();
    }
}
