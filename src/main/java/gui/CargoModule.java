package gui;

/**
 * Cargo (FgmMod's CargoCommonModule): the loot screen's requests (CargoRequestMessage,
 * CargoTakeMessage, CargoCloseMessage, CargoLeaveMessage) have no handler in the project (the
 * server keeps no cargo of its own), and no message brings a cargo to the client, so the module
 * logs its pre-init.
 */
public class CargoModule extends ModuleLifecycle {
	public CargoModule(String name, ModuleSide side) {
		super(name, side);
	}
}
