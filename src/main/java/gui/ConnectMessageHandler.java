package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

/**
 * Handles ConnectMessage on the client and either refreshes an open ConnectingScreen or opens
 * a new one.
 */
public class ConnectMessageHandler
implements IMessageHandler {
    @SideOnly(value=Side.CLIENT)
    public IMessage handleMessage(ConnectMessage message, MessageContext context) {
        // Messages whose name differs from the current connection's remote name are dropped
        // without a reply.
        if (!message.name.equals(ModClient.getInstance().connection.getRemoteName())) {
            return null;
        }
        Minecraft client = Minecraft.getMinecraft();
        ConnectMessage.setAddress(message.getAddress());
        // When connected, only an already open ConnectStatus is refreshed; no screen is opened.
        if (message.connected) {
            if (client.currentScreen instanceof ConnectingScreen) {
                ((ConnectingScreen)client.currentScreen).resolveServer();
            }
        } else {
            client.displayGuiScreen(new ConnectingScreen());
        }
        return null;
    }

    @Override
    @SideOnly(value=Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // The cast throws ClassCastException for any message other than ConnectMessage.
        return this.handleMessage((ConnectMessage)message, ctx);
    }
}
