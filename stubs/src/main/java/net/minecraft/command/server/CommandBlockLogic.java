// Stand-in for Minecraft's CommandBlockLogic (net.minecraft.command.server): what a command block keeps, the
// command, how often it last succeeded and the name it sends under, saved in and read from NBT. No command is run.
package net.minecraft.command.server;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;

public abstract class CommandBlockLogic implements ICommandSender {
    private int successCount;
    private String command = "";
    private String customName = "@";

    /** Writes the command, the success count and the name into the tag. */
    public void func_145758_a(NBTTagCompound tag) {
        tag.setString("Command", command);
        tag.setInteger("SuccessCount", successCount);
        tag.setString("CustomName", customName);
    }

    /** Reads what {@link #func_145758_a} wrote. */
    public void func_145759_b(NBTTagCompound tag) {
        command = tag.getString("Command");
        successCount = tag.getInteger("SuccessCount");
        if (tag.hasKey("CustomName", 8)) {
            customName = tag.getString("CustomName");
        }
    }

    @Override
    public String getCommandSenderName() {
        return customName;
    }

    @Override
    public void addChatMessage(IChatComponent message) {
    }
}
