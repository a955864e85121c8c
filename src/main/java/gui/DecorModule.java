package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

/**
 * Decor (FgmMod's DecorCommonModule): the decor harvest item of the FGM decor tab, and the click on
 * a spot block (DecorMod's spotBlock sends it on FGM's channel), handled on the server, and the
 * stash the server hands the client's player, kept in OverlayRegistry (which nothing draws yet).
 * The stash's contents (CPacketDecorStashSync) open or refresh the stash screen; its requests
 * (take one, take all, closed) reach the server, which keeps no stash of its own in the project.
 */
public class DecorModule extends Module {
	public DecorModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module " + getName() + " preInit start");
		GameRegistry.registerItem(new DecorHarvestItem(), "itemDecorHarvest");
		System.out.println("Module " + getName() + " preInit end");
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(SpotPacketHandler.class, SpotPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(DecorStashHandler.class, DecorStashMessage.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(DecorStashSyncHandler.class, CPacketDecorStashSync.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(StashRequestHandler.class, StashPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(StashRequestHandler.class, StashCloseAllPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(StashRequestHandler.class, StashSyncPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(fgm.SpotSpawnRequestHandler.class, fgm.SpotSpawnRequest.class, NetworkChannel.messageIndex++, Side.SERVER);
	}
}
