package gui;

import cpw.mods.fml.relauncher.Side;

public class ChargeNetworkSetup extends Module {
    public ChargeNetworkSetup(String modId, ModuleSide network) {
        super(modId, network);
    }

    @Override
    public void registerMessages() {
        // IDs come from post-incrementing the shared counter, so registration order decides each
        // discriminator and must match on both sides.
        NetworkChannel.channel.registerMessage(FlagsMessageHandler.class, ClientSyncMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
        NetworkChannel.channel.registerMessage(ChargeMessageHandler.class, ChargeMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
    }
}
