package fgm;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import gui.Module;
import gui.ModuleSide;
import gui.ClientMessageHandler3;
import gui.NamedType;

public class GuiModule extends Module {
	
	public GuiModule(String name, ModuleSide info) {
		super(name, info);
	}

	@Override
	public void registerMessages() {
		// Each call takes the next discriminator value, so the ids depend on the order of these
		// calls and on how many messages were registered earlier; client and server must run the
		// same sequence, or a packet arrives under another message's id.
		ModNetwork.network.registerMessage(ClientMessageHandler4.class,
				PacketClientSync.class, ModNetwork.discriminator++, Side.CLIENT);
		ModNetwork.network.registerMessage(ClientMessageHandler3.class,
				PacketClientOpen.class, ModNetwork.discriminator++, Side.CLIENT);
		ModNetwork.network.registerMessage(ClientMessageHandler2.class,
				PacketClientClose.class, ModNetwork.discriminator++, Side.CLIENT);

		// The messages from here on are handled on the server side.
		ModNetwork.network.registerMessage(ClientMessageHandler1.class,
				PacketServerSync.class, ModNetwork.discriminator++, Side.SERVER);
		ModNetwork.network.registerMessage(ServerMessageHandler1.class,
				PacketServerOpen.class, ModNetwork.discriminator++, Side.SERVER);
		ModNetwork.network.registerMessage(ServerMessageHandler2.class,
				PacketServerClose.class, ModNetwork.discriminator++, Side.SERVER);
		ModNetwork.network.registerMessage(ServerMessageHandler3.class,
				PacketServerAction.class, ModNetwork.discriminator++, Side.SERVER);
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		System.out.println("Module "+this.getName()+" preInit start");
		// Register every named type by its name; the first one registered under a name wins
		NamedType[] ntts;
		// The order of these blocks sets precedence. A name found in two arrays maps to the type
		// from the earlier array. Names already in the map before this method runs are never
		// replaced.
		ntts = ItemAttribute.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = ItemAttribute2.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = ItemAttribute3.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = ItemProperty2.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = ItemProperty3.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = CropProperty.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = ArtefactProperty.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = ModType.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = AmmoType.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = ItemProperty.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = NetworkChannel.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		ntts = ExtraType.values();
		for (NamedType ntt : ntts){
			if (!TypeRegistry.map.containsKey(ntt.getName())){
				TypeRegistry.map.put(ntt.getName(),ntt);
			}
		}
		System.out.println("Module "+this.getName()+" preInit end");
	}
	
}
