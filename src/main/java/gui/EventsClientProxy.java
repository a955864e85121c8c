package gui;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import fgm.EventHandler;
import lombok.Getter;
import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;

/**
 * Loaded only on the client side.
 */
@SideOnly(Side.CLIENT)
public class EventsClientProxy extends CommonProxy {

    @Getter
    private EventHandler handler = new EventHandler(Minecraft.getMinecraft());

    @Override
    public void preInit(FMLPreInitializationEvent event) {
    }

    /**
     * The handler is registered during init, and getHandler returns this same instance.
     */
    @Override
    public void init(FMLInitializationEvent event) {
        // Register event handlers
        MinecraftForge.EVENT_BUS.register(handler);
        FMLCommonHandler.instance().bus().register(handler);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
    }
}
