// Stand-in for Minecraft's ICommandSender (net.minecraft.command): who runs a command. The stand-in's
// senders have no permission levels (every command is allowed), stand at the origin and name no world
// unless they say otherwise.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    String getCommandSenderName();

    void addChatMessage(IChatComponent message);

    /** The sender's name as a chat line. */
    default IChatComponent func_145748_c_() {
        return new ChatComponentText(getCommandSenderName());
    }

    default boolean canCommandSenderUseCommand(int permissionLevel, String commandName) {
        return true;
    }

    default ChunkCoordinates getPlayerCoordinates() {
        return new ChunkCoordinates(0, 0, 0);
    }

    default World getEntityWorld() {
        return null;
    }
}
