/*
 * In preInit this module creates the region editor item and registers it with its display name. In
 * init it registers the module's network messages on the shared channel.
 */
package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import fgm.EmptyMessage;
import fgm.EmptyMessageHandler;
import fgm.EnchantedBookMessageHandler;
import net.minecraft.item.Item;

public class RegionEditorModule extends Module
{
    public static Item item;
    
    public RegionEditorModule(String name, ModuleSide env)
    {
        super(name, env);
    }
    
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        System.out.println("Module " + getName() + " preInit start");
        
        item = new ItemRegionEditor();
        // The item is registered under the name itemRegionsEditor with the numeric id given here.
        GameRegistry.registerID(item, "itemRegionsEditor", 13008);
        LanguageRegistry.addName(item, "Редактор регионов");
        
        System.out.println("Module " + getName() + " preInit end");
    }
    
    @Override
    public void init()
    {        
        // Each call takes the next value of the shared messageIndex. The resulting ids depend on
        // how many messages were registered before this init and on the order of the lines below,
        // so both sides must run them in the same order.
        NetworkChannel.channel.registerMessage(RegionDataMessageHandler.class, RegionDataMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(EnchantedBookMessageHandler.class, EmptyMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(EmptyMessageHandler.class, EmptyMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(EmptyMessageHandler.class, EmptyMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(RegionUseHandler.class, RegionUsePacket.class, NetworkChannel.messageIndex++, Side.SERVER);
        // RegionEditHandler handles both the update and the delete packet, and each packet gets
        // its own discriminator.
        NetworkChannel.channel.registerMessage(RegionEditHandler.class, RegionUpdatePacket.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(RegionEditHandler.class, RegionDeletePacket.class, NetworkChannel.messageIndex++, Side.SERVER);
    }
}
