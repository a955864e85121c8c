package fgm;

import gui.NetworkChannel;

import cpw.mods.fml.relauncher.Side;
import gui.Module;

public class NetworkModule extends Module {
	
	public static int registrationCount = 0;
	public static NetworkChannel moduleSettings;
	public static NetworkChannel networkChannel;
	
	public NetworkModule(String aName, ModuleSettings aModuleSettings) {
		super(aName, aModuleSettings);
	}
	
	@Override
	public void registerMessages() {

    // Each call takes the next id from the shared counter, so ids follow call order. Client and
    // server must register the same messages in the same order, or a packet is decoded as the
    // wrong type. Add new messages at the end.
    NetworkChannel.channel.registerMessage(MessageOne.class, HandlerOne.class, NetworkChannel.messageIndex++, Side.CLIENT);
    NetworkChannel.channel.registerMessage(MessageTwo.class, HandlerTwo.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageThree.class, HandlerThree.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageFour.class, HandlerFour.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageFive.class, HandlerFive.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageSix.class, HandlerSix.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageSeven.class, HandlerSeven.class, NetworkChannel.messageIndex++, Side.SERVER);
    // Side.CLIENT means this handler runs on the client, so the message travels from server to
    // client; the SERVER entries travel the other way.
    NetworkChannel.channel.registerMessage(MessageEight.class, HandlerEight.class, NetworkChannel.messageIndex++, Side.CLIENT);
    NetworkChannel.channel.registerMessage(MessageNine.class, HandlerNine.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageTen.class, HandlerTen.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageEleven.class, HandlerEleven.class, NetworkChannel.messageIndex++, Side.CLIENT);
    NetworkChannel.channel.registerMessage(MessageTwelve.class, HandlerTwelve.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageThirteen.class, HandlerThirteen.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(MessageFourteen.class, HandlerFourteen.class, NetworkChannel.messageIndex++, Side.SERVER);
    
  }
	
}
