/*
 * Module subclass whose preInit only prints a start line and an end line with the module name,
 * adding nothing else to Module.
 */
package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public class ModuleLifecycle extends Module {
    public static Module instance = null;

    public ModuleLifecycle(String _moduleName, ModuleSide _info) {
        super(_moduleName, _info);
    }

    @Override
    public void preInit(FMLPreInitializationEvent e) {
        System.out.println("Module " + getName() + " preInit start");

        System.out.println("Module " + getName() + " preInit end");
    }


}
