/*
 * Registers twenty-six message types, each paired with its handler class, on the shared
 * NetworkChannel.channel during the module's init phase. The pre-init hook does nothing, so all of
 * the wiring happens in init. Six types are registered with Side.CLIENT and the other twenty with
 * Side.SERVER. Each registration takes its discriminator from the static
 * NetworkChannel.messageIndex counter, so where a line sits in init decides the id its type uses
 * on the wire.
 */
package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import gui.Module;
import gui.ModuleSide;
import gui.NetworkChannel;

/**
 * A Module subclass whose only work is message registration; it keeps no fields of its own and
 * only reads and advances the static counter that NetworkChannel owns.
 */
public class ChannelProxy
extends Module
{
    /**
     * Passes the name and side straight to Module; nothing is registered until init runs.
     */
    public ChannelProxy(String name, ModuleSide side)
    {
        super(name, side);
    }

    /**
     * Does nothing, so the channel and its counter are untouched during pre-init.
     */
    @Override
    public void preInit(FMLPreInitializationEvent event) {}
    
    /**
     * Registers every message type on the shared channel. Each call takes the next value of the
     * static NetworkChannel.messageIndex counter, so the ids depend on how many registrations ran
     * before this method. The client and server must run the same sequence to agree on ids.
     * Running init twice would advance the counter again.
     */
    @Override
    public void init()
    {
        // Discriminator ids are handed out in registration order.
        NetworkChannel.channel.registerMessage(Packet00ToClientHandler.class,
                Packet00ToClient.class,
                NetworkChannel.messageIndex++,
                Side.CLIENT);
        // Side names the side whose handler receives the message, so Packet01ToServerHandler runs
        // on the server for a message a client sends; if the counter enters init at k, this type
        // gets k+1.
        NetworkChannel.channel.registerMessage(Packet01ToServerHandler.class,
                Packet01ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        // If the counter starts at 0, each id equals the two-digit number in the class name, but
        // only while the lines stay in this numeric order with none skipped.
        NetworkChannel.channel.registerMessage(Packet02ToClientHandler.class,
                Packet02ToClient.class,
                NetworkChannel.messageIndex++,
                Side.CLIENT);
        NetworkChannel.channel.registerMessage(Packet03ToServerHandler.class,
                Packet03ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        // Inserting a registration above this line moves this type and every one after it up by
        // one id.
        NetworkChannel.channel.registerMessage(Packet04ToServerHandler.class,
                Packet04ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet05ToServerHandler.class,
                Packet05ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet06ToServerHandler.class,
                Packet06ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet07ToServerHandler.class,
                Packet07ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet08ToServerHandler.class,
                Packet08ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet09ToServerHandler.class,
                Packet09ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        // Client-bound and server-bound types draw from the same counter, so direction does not
        // give either one a separate id range: this one gets k+10.
        NetworkChannel.channel.registerMessage(Packet10ToClientHandler.class,
                Packet10ToClient.class,
                NetworkChannel.messageIndex++,
                Side.CLIENT);
        NetworkChannel.channel.registerMessage(Packet11ToServerHandler.class,
                Packet11ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet12ToServerHandler.class,
                Packet12ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet13ToServerHandler.class,
                Packet13ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet14ToServerHandler.class,
                Packet14ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet15ToServerHandler.class,
                Packet15ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet16ToServerHandler.class,
                Packet16ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet17ToServerHandler.class,
                Packet17ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        // Reordering any two of these lines swaps their ids, so a peer that kept the old order
        // would decode each one as the other type.
        NetworkChannel.channel.registerMessage(Packet18ToServerHandler.class,
                Packet18ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet19ToServerHandler.class,
                Packet19ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet20ToServerHandler.class,
                Packet20ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet21ToServerHandler.class,
                Packet21ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        // Another client-bound type, with the handler running on the client; its id is k+22 for an
        // entry value of k.
        NetworkChannel.channel.registerMessage(Packet22ToClientHandler.class,
                Packet22ToClient.class,
                NetworkChannel.messageIndex++,
                Side.CLIENT);
        NetworkChannel.channel.registerMessage(Packet23ToServerHandler.class,
                Packet23ToServer.class,
                NetworkChannel.messageIndex++,
                Side.SERVER);
        NetworkChannel.channel.registerMessage(Packet24ToClientHandler.class,
                Packet24ToClient.class,
                NetworkChannel.messageIndex++,
                Side.CLIENT);
        // Last registration: after it the counter has advanced by 26 from its value on entry, and
        // that advanced value is the next id handed out on the channel.
        NetworkChannel.channel.registerMessage(Packet25ToClientHandler.class,
                Packet25ToClient.class,
                NetworkChannel.messageIndex++,
                Side.CLIENT);
    }
}
