/*
 * Sets up one module's networking and name registry. registerMessages binds seven packet classes
 * to their handlers on the shared channel: three handled on the client and four on the server.
 * Each one takes its index from a shared counter. preInit copies the constants of twelve NamedType
 * groups into CallbackRegistry.namedTypes, keyed by getName(). The order of the groups decides
 * which constant keeps a name that appears in more than one group.
 */
package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import gui.Module;
import gui.ModuleSide;
import gui.ArmorAttribute;
import gui.ArtefactProperty;
import gui.CallbackRegistry;
import gui.ClientUpdateMessageHandler;
import gui.CropProperty;
import gui.ItemAttribute;
import gui.NpcItemAttribute;
import gui.ItemProperty;
import gui.ContainerItemProperty;
import gui.QuestItemProperty;
import gui.NetworkChannel;
import gui.PnvAttribute;
import gui.NamedType;

public class GuiModule extends Module {
	
	public GuiModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		// Indices follow call order. If messageIndex is n on entry, the client sync, open and
		// close packets get n, n+1 and n+2, the four server packets get n+3 to n+6, and the
		// counter ends at n+7. Reordering these calls changes every later index.
		NetworkChannel.channel.registerMessage(PacketClientSyncHandler.class,
				PacketClientSync.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(ClientUpdateMessageHandler.class,
				PacketClientOpen.class, NetworkChannel.messageIndex++, Side.CLIENT);
		NetworkChannel.channel.registerMessage(PacketClientCloseHandler.class,
				PacketClientClose.class, NetworkChannel.messageIndex++, Side.CLIENT);

		// Side.SERVER marks these handlers to run on the server, so these packets travel from
		// client to server.
		NetworkChannel.channel.registerMessage(PacketServerSyncHandler.class,
				PacketServerSync.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(PacketServerOpenHandler.class,
				PacketServerOpen.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(PacketServerCloseHandler.class,
				PacketServerClose.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(PacketServerActionHandler.class,
				PacketServerAction.class, NetworkChannel.messageIndex++, Side.SERVER);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module "+this.getName()+" preInit start");
		// Register every named type by its name; the first one registered under a name wins
		NamedType[] ntts;
		// The single array variable is reused for each group. Because an existing key is never
		// replaced, groups loaded earlier take precedence. For example, a name shared by
		// ItemAttribute and ToolAttribute stays mapped to the ItemAttribute constant.
		ntts = ItemAttribute.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = NpcItemAttribute.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = ArmorAttribute.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = ContainerItemProperty.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = QuestItemProperty.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = CropProperty.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = ArtefactProperty.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		// ModAttribute, Tier and ToolAttribute are not imported, so they resolve within this
		// package.
		ntts = ModAttribute.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = Tier.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = ItemProperty.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = PnvAttribute.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		ntts = ToolAttribute.values();
		for (NamedType ntt : ntts){
			if (!CallbackRegistry.namedTypes.containsKey(ntt.getName())){
				CallbackRegistry.namedTypes.put(ntt.getName(),ntt);
			}
		}
		// By this point every group has been checked against the registry. A name that was skipped
		// here exists under an earlier group's constant.
		System.out.println("Module "+this.getName()+" preInit end");
	}
	
}
