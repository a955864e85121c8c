// Stand-in for Minecraft's ServerCommandManager (net.minecraft.command): the server's command manager, made with
// the game's own commands that the project's jobs use; the mods add theirs when the server starts.
package net.minecraft.command;

import net.minecraft.command.server.CommandSetBlock;
import net.minecraft.command.server.CommandSummon;

public class ServerCommandManager extends CommandHandler {
    public ServerCommandManager() {
        registerCommand(new CommandGive());
        registerCommand(new CommandKill());
        registerCommand(new CommandGameMode());
        registerCommand(new CommandSummon());
        registerCommand(new CommandSetBlock());
    }
}
