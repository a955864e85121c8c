package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

/**
 * On the server: the player's weapon key action is done on its held gun.
 */
public class WeaponActionHandler implements IMessageHandler<WeaponActionMessage, IMessage> {

    @Override
    public IMessage onMessage(WeaponActionMessage message, MessageContext ctx) {
        Actions.perform(ctx.getServerHandler().playerEntity, message.action, false);
        return null;
    }
}
