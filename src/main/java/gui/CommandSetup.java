package gui;

/**
 * The command step of FgmMod.preInit. No file of the mod defines a command of its own, so this
 * step has nothing to register.
 */
public class CommandSetup {
	public static void init() {
	}
}
