// Stand-in for Minecraft's ICommandSender (net.minecraft.command): who runs a command.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    String getCommandSenderName();

    void addChatMessage(IChatComponent message);
}
