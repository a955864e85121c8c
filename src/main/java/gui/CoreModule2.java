package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class CoreModule2 extends Module {
	public CoreModule2(String name, ModuleSide info) {
		super(name, info);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Only logs the start and end of preInit; this module registers nothing at this stage.
		System.out.println("Module " + getName() + " preInit start");
		System.out.println("Module " + getName() + " preInit end");
	}

	// Registers this module's network messages, each with the next free discriminator
	@Override
	public void init() {
		// Discriminators come from a shared counter in call order, so both sides must run this
		// same sequence; moving or inserting a line shifts every later id.
		NetworkChannel.wrapper.registerMessage(TagMessage1.class, TagMessageHandler1.class,
				NetworkChannel.nextDiscriminator++, Side.CLIENT);
		NetworkChannel.wrapper.registerMessage(TagMessage2.class, TagMessageHandler2.class,
				NetworkChannel.nextDiscriminator++, Side.CLIENT);

		NetworkChannel.wrapper.registerMessage(TagMessage3.class, TagMessageHandler3.class,
				NetworkChannel.nextDiscriminator++, Side.SERVER);
		NetworkChannel.wrapper.registerMessage(TagMessage4.class, TagMessageHandler4.class,
				NetworkChannel.nextDiscriminator++, Side.SERVER);
		NetworkChannel.wrapper.registerMessage(TagMessage7.class, TagMessageHandler7.class,
				NetworkChannel.nextDiscriminator++, Side.SERVER);

		NetworkChannel.wrapper.registerMessage(TagMessage5.class, TagMessageHandler5.class,
				NetworkChannel.nextDiscriminator++, Side.CLIENT);
		NetworkChannel.wrapper.registerMessage(TagMessage6.class, TagMessageHandler6.class,
				NetworkChannel.nextDiscriminator++, Side.SERVER);
	}
}
