/*
 * Wraps one Forge SimpleNetworkWrapper channel named "STALKER" behind static helpers, and exposes
 * it under three field names that all refer to the same instance. Message types get their
 * discriminators from the shared static messageIndex counter, which other modules also advance
 * directly. Registration order therefore decides each message's id and must be the same on client
 * and server. The send helpers forward to the wrapper, with overloads that build a TargetPoint
 * from coordinates or from an entity's dimension and position.
 */
package gui;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.NetworkRegistry.TargetPoint;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;

public class NetworkChannel
{
    /**
     * This is the next free discriminator: each registration that increments it takes the current
     * value.
     */
    public static byte messageIndex = 0;
    public static final SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel("STALKER");
    /** The channel under the name the HUD and trade screens give it. */
    public static final SimpleNetworkWrapper wrapper = channel;
    public static final SimpleNetworkWrapper INSTANCE = channel;
    
    public static final void register()
    {
    }
    
    private static final <T extends BaseMessage<T> & IMessageHandler<T, IMessage>> void register(Class<T> messageClass)
    {
		// ClientMessage subclasses get a client-side handler and EmptyMessage subclasses a
		// server-side one. Anything else gets both, under a single id.
		if (ClientMessage.class.isAssignableFrom(messageClass))
		{
			channel.registerMessage(messageClass, messageClass, messageIndex++, Side.CLIENT);
		} 
		else if (EmptyMessage.class.isAssignableFrom(messageClass))
		{
            channel.registerMessage(messageClass, messageClass, messageIndex++, Side.SERVER);
		}
		else
		{
            // Messages handled on both sides share one discriminator
            channel.registerMessage(messageClass, messageClass, messageIndex, Side.CLIENT);
            channel.registerMessage(messageClass, messageClass, messageIndex++, Side.SERVER);
		}
    }
    
    public static final void sendTo(IMessage message, EntityPlayerMP player)
    {
    	channel.sendTo(message, player);
    }

	public static void sendToAll(IMessage message)
	{
		channel.sendToAll(message);
	}
    
    public static final void sendToAllAround(IMessage message, TargetPoint point)
    {
    	channel.sendToAllAround(message, point);
    }
    
    public static final void sendToAllAround(IMessage message, int dimension, double x, double y, double z, double range)
    {
    	sendToAllAround(message, new TargetPoint(dimension, x, y, z, range));
    }
    
    public static final void sendToAllAround(IMessage message, EntityLivingBase entity, double range)
    {
    	// The entity's current dimension and position become the centre of the target range.
    	sendToAllAround(message, entity.worldObj.provider.dimensionId, entity.posX, entity.posY, entity.posZ, range);
    }
    
    public static final void sendToDimension(IMessage message, int dimension)
    {
    	channel.sendToDimension(message, dimension);
    }
    
    public static final void sendToServer(IMessage message)
    {
    	channel.sendToServer(message);
    }
}
