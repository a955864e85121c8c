package gui;

import cpw.mods.fml.common.FMLCommonHandler;

/**
 * The side this copy of the mod runs on (each side loads its own copy of the mod).
 */
public final class Environment {
    public static final boolean isServer = FMLCommonHandler.instance().getSide().isServer();

    private Environment() {
    }
}
