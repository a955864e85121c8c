package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * NPC trade: the server sends a player the shop's lists, which open the shop screens; the shop
 * screens send their purchases, sales and closing to the server.
 */
public class NpcTradeModule extends Module {
	public NpcTradeModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(ShopRequestHandler.class, ShopPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(ShopRequestHandler.class, OpenShopPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(MerchantSyncHandler.class, TagTextMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
