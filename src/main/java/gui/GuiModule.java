package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import fgm.ClientModule;

public class GuiModule extends ClientModule {

    public GuiModule(String name, ModuleSide info) {
        super(name, info);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("Module "+getName()+" preInit start");
        // GuiHandler is registered before ModuleLoader, and both are in place by the end log line.
        ModRegistry.register(new GuiHandler());
        ModRegistry.register(new ModuleLoader());
        // The HUD's tick counts the head notification down and drops it when spent.
        ModRegistry.register(new fgm.OverlayHud());
        // The HUD's player tick sets its panel up once the player is in; its client tick takes the F key.
        ModRegistry.register(new fgm.HudOverlay());
        System.out.println("Module "+getName()+" preInit end");
    }
}
