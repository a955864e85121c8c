/*
 * Module that, during init, registers seven message and handler pairs on the shared
 * NetworkChannel.channel, taking each discriminator from the shared NetworkChannel.messageIndex
 * counter; its preInit only logs start and end.
 */
package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class CoreModule2 extends Module {
	public CoreModule2(String name, ModuleSide info) {
		super(name, info);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}

	// Registers this module's network messages, each with the next free discriminator
	@Override
	public void init() {
		// The post-increment hands out discriminators in call order, so reordering or inserting a
		// registration shifts every later id, and both sides must register in the same order for
		// packets to decode; CLIENT means the handler runs on the receiving client.
		NetworkChannel.channel.registerMessage(TagMessageHandler1.class, TagMessage1.class,
				NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(TagMessageHandler2.class, TagMessage2.class,
				NetworkChannel.messageIndex++, Side.CLIENT);

		NetworkChannel.channel.registerMessage(TagMessageHandler3.class, TagMessage3.class,
				NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(TagMessageHandler4.class, TagMessage4.class,
				NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(TagMessageHandler7.class, TagMessage7.class,
				NetworkChannel.messageIndex++, Side.SERVER);

		NetworkChannel.channel.registerMessage(TagMessageHandler5.class, TagMessage5.class,
				NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(TagMessageHandler6.class, TagMessage6.class,
				NetworkChannel.messageIndex++, Side.SERVER);
	}
}
