/*
 * Sets up client weapon support at pre-initialization: registers tick, weapon and digging
 * listeners and the client proxy, gives each loaded weapon a renderer keyed by ammo name, and
 * starts an update thread.
 */
package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.HashMap;
import fgm.ClientModule;
import fgm.MainClientProxy;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;

public class WeaponsClientModule extends ClientModule
{
	public WeaponsClientModule(String name, ModuleSide side)
	{
		super(name, side);
	}

	@Override
	public void preInit(FMLPreInitializationEvent e)
	{
		System.out.println("Module " + this.getName() + " preInit start");

		ModRegistry.register(new PlayerTickHandler());
		ModRegistry.register(new WeaponClientHandler());
		ModRegistry.register(new DiggingEventListener());

		((MainClientProxy) FgmMod.proxy).registerClient();

		// Weapons must already be loaded before this runs.
		for (WeaponItem i : WeaponLoader.weapons)
			registerWeapon(i, i.getAmmoName());

		callback = new UpdateThread();
		// As a daemon, the thread won't keep the process alive on exit.
		callback.setDaemon(true);
		callback.start();

		System.out.println("Module " + this.getName() + " preInit end");
	}

	public void registerWeapon(Item i, String name)
	{
		WeaponRenderer renderer = new WeaponRenderer(name);
		// A repeated name replaces the earlier map entry, though each item keeps its own renderer.
		weaponRenderers.put(name, renderer);
		MinecraftForgeClient.registerItemRenderer(i, renderer);
	}

	public static HashMap<String, WeaponRenderer> weaponRenderers = new HashMap<String, WeaponRenderer>();

	public static UpdateThread callback;
}
