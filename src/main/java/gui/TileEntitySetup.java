package gui;

/**
 * The tile entity step of FgmMod.preInit. The mod's tile entities are registered with the blocks
 * that place them, so this step has none of its own.
 */
public class TileEntitySetup {
	public static void init() {
	}
}
