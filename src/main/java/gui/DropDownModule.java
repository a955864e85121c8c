/*
 * Sets up the drop-down feature's module: preInit registers a DropDownConfig with ModRegistry and
 * logs around it, and init registers six message types on the shared network channel. Message ids
 * come from the shared static NetworkChannel.messageIndex counter, so the ids depend on how many
 * messages were registered before this module's init ran.
 */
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
        // Each registration takes the current messageIndex and then advances it, so the call order
        // fixes the ids. Client and server must register in the same order, or the ids will not
        // match.
        NetworkChannel.channel.registerMessage(
                DropDownHandlerOne.class, DropDownMessageOne.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(
                DropDownHandlerTwo.class, DropDownMessageTwo.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(
                DropDownHandlerThree.class, DropDownMessageThree.class, NetworkChannel.messageIndex++, Side.CLIENT);
        // These last three pairs use Side.SERVER, so they are handled on the server. The first
        // three use Side.CLIENT and are handled on the client.
        NetworkChannel.channel.registerMessage(
                DropDownHandlerFour.class, DropDownMessageFour.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(
                DropDownHandlerFive.class, DropDownMessageFive.class, NetworkChannel.messageIndex++, Side.SERVER);
        NetworkChannel.channel.registerMessage(
                DropDownHandlerSix.class, DropDownMessageSix.class, NetworkChannel.messageIndex++, Side.SERVER);
    }
}
