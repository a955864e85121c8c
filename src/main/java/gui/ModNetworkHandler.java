package gui;

import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.NetworkRegistry;

/**
 * The event-driven channel that PacketHelper sends its packets on, under the name its packets carry.
 */
public class ModNetworkHandler {
    public static final FMLEventChannel CHANNEL = NetworkRegistry.INSTANCE.newEventDrivenChannel("CustomNPCs");
}
