package gui;

/**
 * Storage (FgmMod's StorageCommonModule): the topic holds a store of saved data (Storage) and no
 * message or handler (the stash's are DecorModule's), so the module logs its pre-init.
 */
public class StorageModule extends ModuleLifecycle {
	public StorageModule(String name, ModuleSide side) {
		super(name, side);
	}
}
