package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class StackNetworkModule extends Module {
   public StackNetworkModule(String name, ModuleInfo info) {
      super(name, info);
   }

   @Override
   public void preInit(FMLPreInitializationEvent event) {
   }

   @Override
   public void init() {
      // Ids come from nextId in call order, so reordering or inserting a registration shifts every
      // later id; both sides must register in this order.
      NetworkChannel.channel.registerMessage(StackUpdateMessage.class, StackUpdateHandler.class, NetworkChannel.messageIndex++, Side.SERVER);
      NetworkChannel.channel.registerMessage(StackRequestMessage.class, StackRequestHandler.class, NetworkChannel.messageIndex++, Side.SERVER);
      NetworkChannel.channel.registerMessage(LayerMessage.class, LayerHandler.class, NetworkChannel.messageIndex++, Side.CLIENT);
      NetworkChannel.channel.registerMessage(ResultMessage.class, ResultHandler.class, NetworkChannel.messageIndex++, Side.CLIENT);
      NetworkChannel.channel.registerMessage(IntMessage.class, IntHandler.class, NetworkChannel.messageIndex++, Side.SERVER);
   }
}
