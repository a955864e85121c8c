/*
 * Registers eight message types with their handlers on the shared channel, four received on the
 * server and four on the client. Each registration takes the shared counter's current value as its
 * id and then increments it, so ids follow call order.
 */
package gui;

import cpw.mods.fml.relauncher.Side;

public class AnomalyNetwork extends Module
{


    /**
     * Passes the channel name and side registry straight to the base class.
     */
    public AnomalyNetwork(String channelName,
                          ModuleSide sideHandlerRegistry)
    {
        super(channelName, sideHandlerRegistry);
    }

    /**
     * Both sides must run these calls in the same order from the same starting counter, or the ids
     * will not match; inserting a type shifts every later id.
     */
    @Override
    public void registerMessages()
    {
        NetworkChannel.channel.registerMessage(FirstServerMessageHandler.class,
                FirstServerMessage.class, NetworkChannel.messageIndex++, Side.SERVER);

        NetworkChannel.channel.registerMessage(SecondServerMessageHandler.class,
                SecondServerMessage.class, NetworkChannel.messageIndex++, Side.SERVER);

        NetworkChannel.channel.registerMessage(ThirdServerMessageHandler.class,
                ThirdServerMessage.class, NetworkChannel.messageIndex++, Side.SERVER);

        NetworkChannel.channel.registerMessage(FourthServerMessageHandler.class,
                FourthServerMessage.class, NetworkChannel.messageIndex++, Side.SERVER);

        NetworkChannel.channel.registerMessage(FirstClientMessageHandler.class,
                FirstClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);

        NetworkChannel.channel.registerMessage(SecondClientMessageHandler.class,
                SecondClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);

        NetworkChannel.channel.registerMessage(ThirdClientMessageHandler.class,
                ThirdClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);

        NetworkChannel.channel.registerMessage(FourthClientMessageHandler.class,
                FourthClientMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);


    }
}
