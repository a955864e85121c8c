package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class StackNetworkModule extends Module {
   public StackNetworkModule(String name, ModuleSide info) {
      super(name, info);
   }

   @Override
   public void preInit(FMLPreInitializationEvent event) {
   }

   @Override
   public void init() {
      // Ids come from messageIndex in call order, so reordering or inserting a registration shifts every
      // later id; both sides must register in this order.
      NetworkChannel.channel.registerMessage(StackUpdateHandler.class, StackUpdateMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
      NetworkChannel.channel.registerMessage(StackRequestHandler.class, StackRequestMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
      NetworkChannel.channel.registerMessage(LayerHandler.class, LayerMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
      NetworkChannel.channel.registerMessage(ResultHandler.class, StackResultMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
      NetworkChannel.channel.registerMessage(IntHandler.class, IntMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
   }
}
