package fgm;

import java.util.Random;

import gui.Sounds;

/**
 * The state an anomaly item's handler reads (ItemHandlerSteam): a charge that fills up to its
 * capacity, whether it has ammo or can fire, its proxies' switch, its random and the sound it
 * plays.
 */
public class ItemProxyHolder
{
	public final State state = new State();
	public boolean canFire;
	private final Proxies proxies = new Proxies();
	private final Emitter emitter;
	private final Random random = new Random();
	private int charge;
	private final int capacity;

	public ItemProxyHolder(String sound, int capacity)
	{
		this.emitter = new Emitter(sound);
		this.capacity = capacity;
	}

	public Proxies getProxies()
	{
		return proxies;
	}

	public boolean isEmpty()
	{
		return charge <= 0;
	}

	public boolean isFull()
	{
		return charge >= capacity;
	}

	public void setCharge(int charge)
	{
		this.charge = Math.max(0, Math.min(capacity, charge));
	}

	public Random random()
	{
		return random;
	}

	public Emitter getEmitter()
	{
		return emitter;
	}

	public static class State
	{
		public boolean hasAmmo;
	}

	public static class Proxies
	{
		private boolean enabled;

		public void setEnabled(boolean enabled)
		{
			this.enabled = enabled;
		}

		public boolean isEnabled()
		{
			return enabled;
		}
	}

	public static class Emitter
	{
		private final String sound;

		public Emitter(String sound)
		{
			this.sound = sound;
		}

		public void playSound()
		{
			Sounds.playSound(sound, 1.0F, 1.0F);
		}
	}
}
