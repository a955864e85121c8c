package gui;

/**
 * The recipe steps of FgmMod.preInit: init, then registerAll. The mod adds no crafting recipes,
 * so both find nothing to register.
 */
public class RecipeSetup {
	public static void init() {
	}

	public static void registerAll() {
	}
}
