package gui;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * The mod's message channel. Each registration takes the next discriminator, so both sides must
 * register the same messages in the same order.
 */
public class NetworkHandler {
    public static final SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel("FGM");
    public static int discriminator = 0;
}
