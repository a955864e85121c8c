package gui;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.event.FMLServerStartingEvent;
import net.minecraft.command.ICommand;

/**
 * The command step of FgmMod.preInit: the mod's server commands, one line a command, registered
 * on the server when it starts (FgmMod.serverStarting).
 */
public class CommandSetup {
	public static final List<ICommand> commands = new ArrayList<ICommand>();

	public static void init() {
		commands.clear();
		commands.add(new ReloadScriptsCommand(FgmMod.instance));
	}

	public static void registerCommands(FMLServerStartingEvent event) {
		for (ICommand command : commands) {
			event.registerServerCommand(command);
		}
	}
}
