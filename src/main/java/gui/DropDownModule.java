package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class DropDownModule extends Module {

    public DropDownModule(String name, ModuleSide settings) {
        super(name, settings);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("Module " + getName() + " preInit start");
        ModRegistry.register(new DropDownConfig());
        System.out.println("Module " + getName() + " preInit end");
    }

    @Override
    public void init(){
        // Each registration takes the next id from the shared counter, so ids depend on
        // registration order here and across modules. Both sides must register identically or ids
        // map to the wrong handlers.
        PacketHandler3.channel.registerMessage(
                DropDownHandlerOne.class, DropDownMessageOne.class, PacketHandler3.messageId++, Side.CLIENT);
        PacketHandler3.channel.registerMessage(
                DropDownHandlerTwo.class, DropDownMessageTwo.class, PacketHandler3.messageId++, Side.CLIENT);
        PacketHandler3.channel.registerMessage(
                DropDownHandlerThree.class, DropDownMessageThree.class, PacketHandler3.messageId++, Side.CLIENT);
        // These last three are handled on the server. The first three are handled on the client.
        PacketHandler3.channel.registerMessage(
                DropDownHandlerFour.class, DropDownMessageFour.class, PacketHandler3.messageId++, Side.SERVER);
        PacketHandler3.channel.registerMessage(
                DropDownHandlerFive.class, DropDownMessageFive.class, PacketHandler3.messageId++, Side.SERVER);
        PacketHandler3.channel.registerMessage(
                DropDownHandlerSix.class, DropDownMessageSix.class, PacketHandler3.messageId++, Side.SERVER);
    }
}
