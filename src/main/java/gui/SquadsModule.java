package gui;

/**
 * Squads (FgmMod's SquadsCommonModule): no message or handler of the squads stands apart from the
 * squad chat, which ChatModule registers; the module logs its pre-init.
 */
public class SquadsModule extends ModuleLifecycle {
	public SquadsModule(String name, ModuleSide side) {
		super(name, side);
	}
}
