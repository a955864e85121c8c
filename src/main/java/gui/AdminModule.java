package gui;

/**
 * Admin (FgmMod's AdminCommonModule): the admin panel (AdminHub) and its editors are out of the
 * build, so the module logs its pre-init.
 */
public class AdminModule extends ModuleLifecycle {
	public AdminModule(String name, ModuleSide side) {
		super(name, side);
	}
}
