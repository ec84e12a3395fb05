// Stand-in for the Fabric API's packet sender: the mod sends no packets, so it holds nothing.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
