// Stand-in for Minecraft's CommandBlockLogic (net.minecraft.command.server): what a command block keeps, the
// command, how often it last succeeded and the name it sends under, saved in and read from NBT. No command is run.
package net.minecraft.command.server;

import io.netty.buffer.ByteBuf;
import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class CommandBlockLogic implements ICommandSender {
    private int successCount;
    private String command = "";
    private String customName = "@";

    /** Sets the command the block runs. */
    public void func_145752_a(String command) {
        this.command = command;
    }

    /** Where the command runs: a subclass gives its block's position; the origin here. */
    public ChunkCoordinates getPlayerCoordinates() {
        return new ChunkCoordinates(0, 0, 0);
    }

    /** The world the command runs in: a subclass gives its block's world; none here. */
    public World getEntityWorld() {
        return null;
    }

    /** Tells the world that the block's data changed: a subclass does it for its block. */
    public void func_145756_e() {
    }

    /** The kind of sender a client's edit names: 0, a block. */
    public int func_145751_f() {
        return 0;
    }

    /** Writes where the sender stands into a client's edit: a subclass writes its block's position. */
    public void func_145757_a(ByteBuf buf) {
    }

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
