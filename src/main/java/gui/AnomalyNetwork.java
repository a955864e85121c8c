package gui;

import cpw.mods.fml.relauncher.Side;

public class AnomalyNetwork extends NetworkBase
{


    public AnomalyNetwork(String channelName,
                          SideHandlerRegistry sideHandlerRegistry)
    {
        super(channelName, sideHandlerRegistry);
    }

    @Override
    public void registerMessages()
    {
        // Discriminators come from a shared counter in call order. Both sides must register the
        // same messages in the same order, or IDs decode to the wrong type.
        ModChannel.wrapper.registerMessage(FirstServerMessageHandler.class,
                FirstServerMessage.class, ModChannel.nextId++, Side.SERVER);

        ModChannel.wrapper.registerMessage(SecondServerMessageHandler.class,
                SecondServerMessage.class, ModChannel.nextId++, Side.SERVER);

        ModChannel.wrapper.registerMessage(ThirdServerMessageHandler.class,
                ThirdServerMessage.class, ModChannel.nextId++, Side.SERVER);

        ModChannel.wrapper.registerMessage(FourthServerMessageHandler.class,
                FourthServerMessage.class, ModChannel.nextId++, Side.SERVER);

        // Client-side handlers are numbered after the four server ones, so reordering these blocks
        // shifts every ID.
        ModChannel.wrapper.registerMessage(FirstClientMessageHandler.class,
                FirstClientMessage.class, ModChannel.nextId++, Side.CLIENT);

        ModChannel.wrapper.registerMessage(SecondClientMessageHandler.class,
                SecondClientMessage.class, ModChannel.nextId++, Side.CLIENT);

        ModChannel.wrapper.registerMessage(ThirdClientMessageHandler.class,
                ThirdClientMessage.class, ModChannel.nextId++, Side.CLIENT);

        ModChannel.wrapper.registerMessage(FourthClientMessageHandler.class,
                FourthClientMessage.class, ModChannel.nextId++, Side.CLIENT);


    }
}
