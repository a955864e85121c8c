// Stand-in for Minecraft's CommandException (net.minecraft.command): a command failed; the message is
// a translation key, formatted with the arguments where it is shown.
package net.minecraft.command;

public class CommandException extends RuntimeException {
    public CommandException(String message, Object... objects) {
        super(message);
    }
}
