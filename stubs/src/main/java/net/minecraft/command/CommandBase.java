// Stand-in for Minecraft's CommandBase (net.minecraft.command): the base of the game's own commands. A sender
// may use one when it has permission level 2 for its name; numbers, players, items and blocks are read from
// the arguments, and a wrong one fails the command with the game's one-line answer.
package net.minecraft.command;

import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand {
    public int getRequiredPermissionLevel() {
        return 2;
    }

    @Override
    public boolean canCommandSenderUseCommand(ICommandSender sender) {
        return sender.canCommandSenderUseCommand(getRequiredPermissionLevel(), getCommandName());
    }

    @Override
    public List getCommandAliases() {
        return null;
    }

    public static int parseInt(ICommandSender sender, String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new CommandException("'" + text + "' is not a valid number");
        }
    }

    public static int parseIntBounded(ICommandSender sender, String text, int min, int max) {
        int value = parseInt(sender, text);
        if (value < min) throw new CommandException("The number you have entered (" + value + ") is too small, it must be at least " + min);
        if (value > max) throw new CommandException("The number you have entered (" + value + ") is too big, it must be at most " + max);
        return value;
    }

    public static double parseDouble(ICommandSender sender, String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new CommandException("'" + text + "' is not a valid number");
        }
    }

    /** The sender as a player; the console is none. */
    public static EntityPlayerMP getCommandSenderAsPlayer(ICommandSender sender) {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new CommandException("You must specify which player you wish to perform this action on.");
    }

    /** The player on the server of that name. */
    public static EntityPlayerMP getPlayer(ICommandSender sender, String name) {
        EntityPlayerMP player = MinecraftServer.getServer().getConfigurationManager().func_152612_a(name);
        if (player == null) throw new CommandException("That player cannot be found");
        return player;
    }

    /** The item of a registered name, with or without its domain ("minecraft:" for the game's own), or of its id. */
    public static Item getItemByText(ICommandSender sender, String name) {
        Object named = registered(name);
        Item item = named instanceof Block ? Item.getItemFromBlock((Block) named) : named instanceof Item ? (Item) named
                : name.matches("[0-9]{1,9}") ? Item.getItemById(Integer.parseInt(name)) : null;
        if (item == null) throw new CommandException("There is no such item with name " + name);
        return item;
    }

    /** The block of a registered name, with or without its domain, or of its id. */
    public static Block getBlockByText(ICommandSender sender, String name) {
        Object named = registered(name);
        Block block = named instanceof Block ? (Block) named
                : name.matches("[0-9]{1,9}") ? Block.blockRegistry.get(Integer.parseInt(name)) : null;
        if (block == null) throw new CommandException("There is no such block with name " + name);
        return block;
    }

    /** What a mod registered under the name, else the game's own block or item of that name (their fields' names). */
    private static Object registered(String name) {
        String path = name.substring(name.indexOf(':') + 1);
        Object named = GameRegistry.byName.get(path);
        for (Class<?> game : new Class<?>[] {Blocks.class, Items.class}) {
            try {
                if (named == null && (path.equals(name) || name.startsWith("minecraft:"))) named = game.getField(path).get(null);
            } catch (ReflectiveOperationException e) {
                // not one of the game's own
            }
        }
        return named;
    }
}
