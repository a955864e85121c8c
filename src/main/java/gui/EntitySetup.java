package gui;

/**
 * The entity step of FgmMod.preInit. The mod's mobs are registered by StalkerMobsMod, so this
 * step has none of its own.
 */
public class EntitySetup {
	public static void init() {
	}
}
