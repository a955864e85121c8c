package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

public class RegionEditorModule extends Module
{
    public static BaseItem item;
    
    public RegionEditorModule(String name, ModuleEnv env)
    {
        super(name, env);
    }
    
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        System.out.println("Module " + getName() + " preInit start");
        
        // The item is created in preInit so it exists before init runs. The static field gives
        // other code access to it.
        item = new RegionItem();
        GameRegistry.registerID(item, "itemRegionsEditor", 13008);
        LanguageRegistry.addName(item, "Редактор регионов");
        
        System.out.println("Module " + getName() + " preInit end");
    }
    
    @Override
    public void init()
    {        
        // Each message takes the next shared discriminator, so this order must match on both
        // sides. RegionDataMessage is handled on the client and the others on the server.
        ModNetwork.channel.registerMessage(RegionDataMessage.class, RegionDataHandler.class, ModNetwork.messageIndex++, Side.CLIENT);
        ModNetwork.channel.registerMessage(RegionUpdateMessage.class, RegionUpdateHandler.class, ModNetwork.messageIndex++, Side.SERVER);
        ModNetwork.channel.registerMessage(RegionTagMessage.class, RegionTagHandler.class, ModNetwork.messageIndex++, Side.SERVER);
        ModNetwork.channel.registerMessage(RegionSyncMessage.class, RegionSyncHandler.class, ModNetwork.messageIndex++, Side.SERVER);
        ModNetwork.channel.registerMessage(RegionUseMessage.class, RegionUseHandler.class, ModNetwork.messageIndex++, Side.SERVER);
    }
}
