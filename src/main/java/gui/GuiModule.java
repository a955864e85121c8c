package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class GuiModule extends CoreModule {

    public GuiModule(String name, ModuleInfo info) {
        super(name, info);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("Module "+getName()+" preInit start");
        // GuiHandler is registered before ModuleLoader, and both are in place by the end log line.
        HandlerRegistry.register(new GuiHandler());
        HandlerRegistry.register(new ModuleLoader());
        System.out.println("Module "+getName()+" preInit end");
    }
}
