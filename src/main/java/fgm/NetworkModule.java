package fgm;

import cpw.mods.fml.relauncher.Side;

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
    ModNetwork.channel.registerMessage(MessageOne.class, HandlerOne.class, ModNetwork.nextMessageId++, Side.CLIENT);
    ModNetwork.channel.registerMessage(MessageTwo.class, HandlerTwo.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageThree.class, HandlerThree.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageFour.class, HandlerFour.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageFive.class, HandlerFive.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageSix.class, HandlerSix.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageSeven.class, HandlerSeven.class, ModNetwork.nextMessageId++, Side.SERVER);
    // Side.CLIENT means this handler runs on the client, so the message travels from server to
    // client; the SERVER entries travel the other way.
    ModNetwork.channel.registerMessage(MessageEight.class, HandlerEight.class, ModNetwork.nextMessageId++, Side.CLIENT);
    ModNetwork.channel.registerMessage(MessageNine.class, HandlerNine.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageTen.class, HandlerTen.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageEleven.class, HandlerEleven.class, ModNetwork.nextMessageId++, Side.CLIENT);
    ModNetwork.channel.registerMessage(MessageTwelve.class, HandlerTwelve.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageThirteen.class, HandlerThirteen.class, ModNetwork.nextMessageId++, Side.SERVER);
    ModNetwork.channel.registerMessage(MessageFourteen.class, HandlerFourteen.class, ModNetwork.nextMessageId++, Side.SERVER);
    
  }
	
}
