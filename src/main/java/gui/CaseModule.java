package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Cases: the messages of gui/GuiMod (the case module's registrar) that stand. GuiMod stays out of
 * the build: its ServerActionHandler, ServerActionMessage and CaseOpenHandler (the client's handler
 * of CPacketCaseOpen) stand nowhere and nothing tells what they do.
 */
public class CaseModule extends Module {
	public CaseModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void init() {
		NetworkChannel.channel.registerMessage(TagStringMessageHandler.class, TagStringMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(StringMessageHandler.class, StringMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
