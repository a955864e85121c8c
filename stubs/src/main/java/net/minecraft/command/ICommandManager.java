// Stand-in for Minecraft's ICommandManager (net.minecraft.command): runs a command line for a sender.
package net.minecraft.command;

public interface ICommandManager {
    /** Runs the line (with or without its leading "/"); 1 when the command ran, else 0. */
    int executeCommand(ICommandSender sender, String line);
}
