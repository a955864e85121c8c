package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Barter (FgmMod's BarterCommonModule): the server tells the client's open barter view which item
 * of which category to process.
 */
public class BarterModule extends Module {
	public BarterModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(BarterMessageHandler.class, BarterMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
