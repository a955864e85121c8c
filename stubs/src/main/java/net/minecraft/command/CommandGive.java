// Stand-in for Minecraft's CommandGive (net.minecraft.command): /give PLAYER ITEM [COUNT] [DAMAGE] puts the stack
// into the player's inventory (what does not fit is dropped at the player).
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class CommandGive extends CommandBase {
    @Override
    public String getCommandName() {
        return "give";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "Usage: /give <player> <item> [amount] [data]";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length < 2) throw new CommandException(getCommandUsage(sender));
        EntityPlayerMP player = getPlayer(sender, args[0]);
        Item item = getItemByText(sender, args[1]);
        int count = args.length > 2 ? parseIntBounded(sender, args[2], 1, 64) : 1;
        ItemStack stack = new ItemStack(item, count, args.length > 3 ? parseInt(sender, args[3]) : 0);
        String given = "Given [" + stack.getDisplayName() + "] * " + count + " to " + player.getCommandSenderName();
        if (!player.inventory.addItemStackToInventory(stack)) player.func_146097_a(stack, false, false);
        sender.addChatMessage(new ChatComponentText(given));
    }
}
