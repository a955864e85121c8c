package gui;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lombok.Getter;

/**
 * Loaded only on the client side.
 */
@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {

    @Getter
    private EventHandler handler = new EventHandler();

    @Override
    public void preInit(FMLPreInitializationEvent event) {
    }

    /**
     * The handler is registered during init, and getHandler returns this same instance.
     */
    @Override
    public void init(FMLInitializationEvent event) {
        // Register event handlers
        ModEvents.EVENT_BUS.register(handler);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
    }
}
