// Stand-in for Minecraft's CommandGameMode (net.minecraft.command): /gamemode MODE [PLAYER] (0 survival,
// 1 creative, 2 adventure) sets the game mode of the player, the sender by default.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.WorldSettings;

public class CommandGameMode extends CommandBase {
    @Override
    public String getCommandName() {
        return "gamemode";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "Usage: /gamemode <mode> [player]";
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length < 1) throw new CommandException(getCommandUsage(sender));
        WorldSettings.GameType type = WorldSettings.GameType.values()[parseIntBounded(sender, args[0], 0, 2) + 1];
        EntityPlayerMP player = args.length > 1 ? getPlayer(sender, args[1]) : getCommandSenderAsPlayer(sender);
        player.setGameType(type);
        String mode = type.getName().substring(0, 1).toUpperCase() + type.getName().substring(1);
        sender.addChatMessage(new ChatComponentText("Set " + player.getCommandSenderName() + "'s game mode to " + mode + " Mode"));
    }
}
