/*
 * Registers fourteen message and handler class pairs on the shared NetworkChannel.channel when the
 * module's registerMessages hook runs, tagging each pair with a Side. The ids come from the static
 * NetworkChannel.messageIndex counter, so the pairs get consecutive numbers in the order written
 * here, starting wherever earlier registrations left that counter.
 */
package fgm;

import gui.NetworkChannel;

import cpw.mods.fml.relauncher.Side;
import gui.Module;
import gui.ModuleSide;

public class NetworkModule extends Module {
	
	public static int registrationCount = 0;
	public static NetworkChannel moduleSettings;
	public static NetworkChannel networkChannel;
	
	/**
	 * Passes the name and side straight to Module and sets no state of its own.
	 */
	public NetworkModule(String name, ModuleSide side) {
		super(name, side);
	}
	
	@Override
	public void registerMessages() {

    // Each call reads messageIndex and then increments it. If the counter starts at 0, this pair
    // gets id 0 and the last gets 13, leaving the counter at 14. Reordering or inserting lines
    // changes every later id.
    NetworkChannel.channel.registerMessage(HandlerOne.class, MessageOne.class, NetworkChannel.messageIndex++, Side.CLIENT);
    NetworkChannel.channel.registerMessage(HandlerTwo.class, MessageTwo.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerThree.class, MessageThree.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerFour.class, MessageFour.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerFive.class, MessageFive.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerSix.class, MessageSix.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerSeven.class, MessageSeven.class, NetworkChannel.messageIndex++, Side.SERVER);
    // The three pairs tagged Side.CLIENT are this one, the first and the eleventh. The other
    // eleven use Side.SERVER.
    NetworkChannel.channel.registerMessage(HandlerEight.class, MessageEight.class, NetworkChannel.messageIndex++, Side.CLIENT);
    NetworkChannel.channel.registerMessage(HandlerNine.class, MessageNine.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerTen.class, MessageTen.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerEleven.class, MessageEleven.class, NetworkChannel.messageIndex++, Side.CLIENT);
    NetworkChannel.channel.registerMessage(HandlerTwelve.class, MessageTwelve.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerThirteen.class, MessageThirteen.class, NetworkChannel.messageIndex++, Side.SERVER);
    NetworkChannel.channel.registerMessage(HandlerFourteen.class, MessageFourteen.class, NetworkChannel.messageIndex++, Side.SERVER);
    
  }
	
}
