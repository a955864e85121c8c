package gui;

/**
 * Admin (FgmMod's AdminCommonModule): the module logs its pre-init; the admin panel (AdminHub)
 * opens from the main menus' button.
 */
public class AdminModule extends ModuleLifecycle {
	public AdminModule(String name, ModuleSide side) {
		super(name, side);
	}
}
