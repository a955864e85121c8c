// Stand-in for Minecraft's ICommand (net.minecraft.command): a command that the server's command manager runs by
// its name or one of its aliases.
package net.minecraft.command;

import java.util.List;

public interface ICommand {
    String getCommandName();

    String getCommandUsage(ICommandSender sender);

    /** The command's other names; null or empty for none. */
    List getCommandAliases();

    void processCommand(ICommandSender sender, String[] args);

    boolean canCommandSenderUseCommand(ICommandSender sender);
}
