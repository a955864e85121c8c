package gui;

import cpw.mods.fml.relauncher.Side;

/**
 * Weapons (FgmMod's WeaponsCommonModule): the server tells the client where a weapon sound plays.
 */
public class WeaponsModule extends Module {
	public WeaponsModule(String name, ModuleSide side) {
		super(name, side);
	}

	@Override
	public void registerMessages() {
		NetworkChannel.channel.registerMessage(GunSoundHandler.class, PacketWeaponSound.class, NetworkChannel.messageIndex++, Side.CLIENT);
	}
}
