package gui;

/**
 * Cargo (FgmMod's CargoCommonModule): the cargo and its loot screen are out of the build, so the
 * module logs its pre-init.
 */
public class CargoModule extends ModuleLifecycle {
	public CargoModule(String name, ModuleSide side) {
		super(name, side);
	}
}
