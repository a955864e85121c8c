// Stand-in for Minecraft's CommandHandler (net.minecraft.command): the registered commands by name and alias. A line
// runs the command its first word names with the other words as arguments; an unknown command, a sender that may
// not use it or a CommandException is told to the sender in one chat line.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;

public class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    public ICommand registerCommand(ICommand command) {
        commandMap.put(command.getCommandName(), command);
        if (command.getCommandAliases() != null) {
            for (Object alias : command.getCommandAliases()) {
                if (!commandMap.containsKey(alias)) commandMap.put((String) alias, command);
            }
        }
        return command;
    }

    @Override
    public int executeCommand(ICommandSender sender, String line) {
        String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
        ICommand command = commandMap.get(words[0]);
        String failure;
        if (command == null) {
            failure = "Unknown command: /" + words[0];
        } else if (!command.canCommandSenderUseCommand(sender)) {
            failure = "You may not use /" + words[0];
        } else {
            try {
                command.processCommand(sender, Arrays.copyOfRange(words, 1, words.length));
                return 1;
            } catch (CommandException e) {
                failure = e.getMessage();
            }
        }
        sender.addChatMessage(new ChatComponentText(failure));
        return 0;
    }
}
