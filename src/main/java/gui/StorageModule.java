package gui;

/**
 * Storage (FgmMod's StorageCommonModule): the stash screen and its messages are out of the build,
 * so the module logs its pre-init.
 */
public class StorageModule extends ModuleLifecycle {
	public StorageModule(String name, ModuleSide side) {
		super(name, side);
	}
}
