// Stand-in for Minecraft's CommandSetBlock (net.minecraft.command.server): /setblock X Y Z BLOCK [DATA] sets the
// block in the sender's world.
package net.minecraft.command.server;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;

public class CommandSetBlock extends CommandBase {
    @Override
    public String getCommandName() {
        return "setblock";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "Usage: /setblock <x> <y> <z> <TileName> [dataValue]";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length < 4) throw new CommandException(getCommandUsage(sender));
        int x = parseInt(sender, args[0]), y = parseInt(sender, args[1]), z = parseInt(sender, args[2]);
        Block block = getBlockByText(sender, args[3]);
        int data = args.length > 4 ? parseIntBounded(sender, args[4], 0, 15) : 0;
        if (y < 0 || y >= 256) throw new CommandException("Cannot place block outside of the world");
        sender.getEntityWorld().setBlock(x, y, z, block, data, 3);
        sender.addChatMessage(new ChatComponentText("Block placed"));
    }
}
