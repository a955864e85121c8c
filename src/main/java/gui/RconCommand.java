/*
 * Acts as a command sender that gathers every chat message sent to it into one text buffer instead
 * of displaying it. The single shared INSTANCE keeps that buffer across commands, so a caller
 * clears it, runs a command with this sender and then reads the collected text.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraft.command.ICommandSender;

public class RconCommand implements ICommandSender
{
    public static final RconCommand INSTANCE = new RconCommand();

    /**
     * Messages are appended as unformatted text with no separator, and the text builds up until
     * clearBuffer is called.
     */
    private StringBuffer output = new StringBuffer();
    private static final String CLASS_ID = "CL_00001800";

    @Override
    public String getCommandSenderName()
    {
        return "Rcon";
    }

    @Override
    public IChatComponent func_145748_c_() {
        return new ChatComponentText(getCommandSenderName());
    }

    @Override
    public void addChatMessage(IChatComponent message)
    {
        this.output.append(message.getUnformattedText());
    }

    @Override
    public boolean canCommandSenderUseCommand(int permissionLevel, String commandName)
    {
        // Every command is permitted at any permission level.
        return true;
    }

    @Override
    public ChunkCoordinates getPlayerCoordinates() {
        // The sender has no position, so it always reports the origin.
        return new ChunkCoordinates(0, 0, 0);
    }

    @Override
    public World getEntityWorld()
    {
        return MinecraftServer.getServer().getEntityWorld();
    }

    @SideOnly(Side.SERVER)
    public void clearBuffer()
    {
        this.output.setLength(0);
    }

    @SideOnly(Side.SERVER)
    public String getOutput()
    {
        return this.output.toString();
    }
}
