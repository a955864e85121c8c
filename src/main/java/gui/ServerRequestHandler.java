/*
 * Server-side handler that passes a ServerRequest's payload to the sending player's open
 * ContainerBase, but only when that container's tile entity is a PayloadTile. The player comes
 * from the context's server handler, so this runs on the server, and it never sends a reply.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import net.minecraft.entity.player.EntityPlayer;

public class ServerRequestHandler implements IMessageHandler<ServerRequest, IMessage> {

    public IMessage processMessage(ServerRequest message, MessageContext context) {
        EntityPlayer player = context.getServerHandler().playerEntity;
        // The payload is dropped unless the player has an open container whose tile entity takes
        // payloads.
        if (!(player.openContainer instanceof ContainerBase)
            || !((((ContainerBase) player.openContainer)
                .getTileEntity()) instanceof PayloadTile)) {
            return null;
        }
        ((ContainerBase) player.openContainer)
            .applyPayload(message.getPayload());
        return null;
    }

    @Override
    public IMessage onMessage(ServerRequest message, MessageContext context) {
        return processMessage(message, context);
    }
}
