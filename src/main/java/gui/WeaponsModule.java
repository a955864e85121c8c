package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Weapons (FgmMod's WeaponsCommonModule): the server tells the client where a weapon sound plays,
 * and the ammo of a slot of its player's held weapon (fgm.DecorMessageHandler).
 */
public class WeaponsModule extends Module {
	public WeaponsModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(GunSoundHandler.class, PacketWeaponSound.class, NetworkChannel.messageIndex++, Side.CLIENT);
		// The radial hotbar's pick of a quick slot, whose item the server uses.
		NetworkChannel.channel.registerMessage(SlotSelectHandler.class, SlotSelectPacket.class, NetworkChannel.messageIndex++, Side.SERVER);
		// The weapon keys' actions on the server (the reload's end and the ammo type), done on the held gun.
		NetworkChannel.channel.registerMessage(WeaponActionHandler.class, WeaponActionMessage.class, NetworkChannel.messageIndex++, Side.SERVER);
		NetworkChannel.channel.registerMessage(fgm.DecorMessageHandler.class, fgm.MessageHandlerPacket.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
