/*
 * Client-side handling of cooldown messages: it turns the duration carried by the message into an
 * absolute expiry time in milliseconds and records it in KabanClientState.cooldowns under the
 * message's kabanId.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Cote client : traitement des {@link KabanCooldownMessage}.
 * <p>
 * Stocke l'expiration dans {@link KabanClientState#cooldowns}.
 */
public class KabanCooldownHandler implements IMessageHandler<KabanCooldownMessage, IMessage> {

    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(KabanCooldownMessage message, MessageContext ctx) {
        // The long literal makes the product long, so a large duration cannot overflow int; for
        // example, a duration of 5 gives the current time plus 5000 ms.
        long expiry = System.currentTimeMillis() + (message.getDuration() * 1000L);
        KabanClientState.cooldowns.put(message.kabanId, expiry);
        // Returning null sends no reply message back.
        return null;
    }
}
