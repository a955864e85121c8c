package fgm;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

/**
 * A server command named by its CommandGroup, whose operations are its Command methods:
 * "/name player faction operation [value]". The operation's checks run first; what a check or an
 * operation sends with sendError goes to the sender.
 */
public abstract class CommandSet implements ICommand {
    protected final Object owner;
    private ICommandSender sender;
    private String target;
    private String factionName;

    public CommandSet(Object owner) {
        this.owner = owner;
    }

    @Override
    public String getCommandName() {
        return getClass().getAnnotation(CommandGroup.class).name();
    }

    @Override
    public String getCommandUsage(ICommandSender sender) {
        return "/" + getCommandName() + " <player> <faction> <operation> [value]";
    }

    @Override
    public List getCommandAliases() {
        return null;
    }

    @Override
    public boolean canCommandSenderUseCommand(ICommandSender sender) {
        return true;
    }

    /** The player the command names. */
    public String getTarget() {
        return target;
    }

    /** The faction the command names. */
    public String getFactionName() {
        return factionName;
    }

    @Override
    public void processCommand(ICommandSender sender, String[] args) {
        if (args.length >= 3) {
            for (Method method : getClass().getMethods()) {
                Command operation = method.getAnnotation(Command.class);
                if (operation != null && method.getName().equalsIgnoreCase(args[2])) {
                    run(sender, args[0], args[1], method, operation, Arrays.copyOfRange(args, 3, args.length));
                    return;
                }
            }
        }
        throw new CommandException(getCommandUsage(sender));
    }

    private void run(ICommandSender sender, String target, String factionName, Method method, Command operation,
            String[] args) {
        this.sender = sender;
        this.target = target;
        this.factionName = factionName;
        try {
            for (Class<? extends CommandCheck> check : operation.requires()) {
                if (!check.newInstance().check(this, args)) {
                    return;
                }
            }
            method.invoke(this, (Object) args);
        } catch (InvocationTargetException e) {
            throw new CommandException(String.valueOf(e.getCause()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            this.sender = null;
        }
    }

    public void sendError(String message) {
        if (sender != null) {
            sender.addChatMessage(new ChatComponentText(EnumChatFormatting.RED + message));
        }
    }
}
