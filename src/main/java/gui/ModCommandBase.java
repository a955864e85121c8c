package gui;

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
 * A server command of the mod, named and described by its CommandInfo. Its first argument names
 * one of its CommandDescription methods, which runs with the other arguments; what a method sends
 * with sendError goes to the sender of the command.
 */
public abstract class ModCommandBase implements ICommand {
	protected final Object owner;
	private ICommandSender sender;

	public ModCommandBase(Object owner) {
		this.owner = owner;
	}

	@Override
	public String getCommandName() {
		return getClass().getAnnotation(CommandInfo.class).name();
	}

	@Override
	public String getCommandUsage(ICommandSender sender) {
		return getClass().getAnnotation(CommandInfo.class).usage();
	}

	@Override
	public List getCommandAliases() {
		return null;
	}

	@Override
	public boolean canCommandSenderUseCommand(ICommandSender sender) {
		return true;
	}

	@Override
	public void processCommand(ICommandSender sender, String[] args) {
		for (Method method : getClass().getMethods()) {
			if (args.length > 0 && method.isAnnotationPresent(CommandDescription.class) && method.getName().equalsIgnoreCase(args[0])) {
				this.sender = sender;
				try {
					method.invoke(this, (Object) Arrays.copyOfRange(args, 1, args.length));
				} catch (InvocationTargetException e) {
					throw new CommandException(String.valueOf(e.getCause()));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				} finally {
					this.sender = null;
				}
				return;
			}
		}
		throw new CommandException("/" + getCommandName() + ": " + getCommandUsage(sender));
	}

	public void sendError(String message) {
		if (sender != null) {
			sender.addChatMessage(new ChatComponentText(EnumChatFormatting.RED + message));
		}
	}
}
