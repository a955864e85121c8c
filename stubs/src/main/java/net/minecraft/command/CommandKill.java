// Stand-in for Minecraft's CommandKill (net.minecraft.command): /kill, the player who sends it dies (damage from
// out of the world, which nothing resists).
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;

public class CommandKill extends CommandBase {
    @Override
    public String getCommandName() {
        return "kill";
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "Usage: /kill";
    }

    @Override
    public int getRequiredPermissionLevel() {
        return 0;
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        getCommandSenderAsPlayer(sender).attackEntityFrom(DamageSource.outOfWorld, Float.MAX_VALUE);
        sender.addChatMessage(new ChatComponentText("Ouch. That looks like it hurt."));
    }
}
