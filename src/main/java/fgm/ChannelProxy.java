package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

/**
 * Proxy that registers this mod's network messages in a fixed order. Message ids come from that
 * order, so it must match on client and server.
 */
public class ChannelProxy
extends BaseProxy
{
    public ChannelProxy(String s, ModCore mod)
    {
        super(s, mod);
    }

    /**
     * Packet registration uses the channel held by NetworkHandler, so it happens in init rather
     * than here.
     */
    @Override
    public void preInit(FMLPreInitializationEvent event) {}
    
    /**
     * Registers every message type on the shared channel. Each call takes the next value of the
     * static NetworkHandler.discriminator counter, so the ids depend on how many registrations ran
     * before this method. The client and server must run the same sequence to agree on ids.
     * Running init twice would advance the counter again.
     */
    @Override
    public void init()
    {
        // Discriminator ids are handed out in registration order.
        NetworkHandler.network.registerMessage(Packet00ToClientHandler.class,
                Packet00ToClient.class,
                NetworkHandler.discriminator++,
                Side.CLIENT);
        // Reordering, inserting or removing any entry shifts the id of every entry after it.
        // Adding new messages at the end keeps the existing ids unchanged.
        NetworkHandler.network.registerMessage(Packet01ToServerHandler.class,
                Packet01ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet02ToClientHandler.class,
                Packet02ToClient.class,
                NetworkHandler.discriminator++,
                Side.CLIENT);
        NetworkHandler.network.registerMessage(Packet03ToServerHandler.class,
                Packet03ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet04ToServerHandler.class,
                Packet04ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet05ToServerHandler.class,
                Packet05ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet06ToServerHandler.class,
                Packet06ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet07ToServerHandler.class,
                Packet07ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet08ToServerHandler.class,
                Packet08ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet09ToServerHandler.class,
                Packet09ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet10ToClientHandler.class,
                Packet10ToClient.class,
                NetworkHandler.discriminator++,
                Side.CLIENT);
        NetworkHandler.network.registerMessage(Packet11ToServerHandler.class,
                Packet11ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet12ToServerHandler.class,
                Packet12ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet13ToServerHandler.class,
                Packet13ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet14ToServerHandler.class,
                Packet14ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet15ToServerHandler.class,
                Packet15ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet16ToServerHandler.class,
                Packet16ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet17ToServerHandler.class,
                Packet17ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet18ToServerHandler.class,
                Packet18ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet19ToServerHandler.class,
                Packet19ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet20ToServerHandler.class,
                Packet20ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet21ToServerHandler.class,
                Packet21ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet22ToClientHandler.class,
                Packet22ToClient.class,
                NetworkHandler.discriminator++,
                Side.CLIENT);
        NetworkHandler.network.registerMessage(Packet23ToServerHandler.class,
                Packet23ToServer.class,
                NetworkHandler.discriminator++,
                Side.SERVER);
        NetworkHandler.network.registerMessage(Packet24ToClientHandler.class,
                Packet24ToClient.class,
                NetworkHandler.discriminator++,
                Side.CLIENT);
        NetworkHandler.network.registerMessage(Packet25ToClientHandler.class,
                Packet25ToClient.class,
                NetworkHandler.discriminator++,
                Side.CLIENT);
    }
}
