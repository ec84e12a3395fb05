/*
 * Client-side Fabric entry point, loaded only in the client environment; its client init hook does
 * nothing.
 */
package net.mcreator.fakejoinleavefabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
