package gui;

/**
 * The block step of FgmMod.preInit. The mod's blocks are registered by their modules and by
 * FgmMod itself (the custom stairs), so this step has none of its own.
 */
public class BlockSetup {
	public static void init() {
	}
}
