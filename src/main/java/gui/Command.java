package gui;

/**
 * A check that a command runs before it acts (a required argument, a target): canUse tells
 * whether the sender may go on, and getUsage then tells what is wrong.
 */
public abstract class Command {
   public abstract String getUsage();

   public abstract boolean canUse(CommandSender sender, String[] args);
}
