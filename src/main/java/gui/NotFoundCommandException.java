/*
 * Command error whose no-argument constructor reports the "commands.generic.notFound" translation
 * key with no format arguments.
 */
package gui;

import net.minecraft.command.CommandException;

public class NotFoundCommandException extends CommandException
{
    private static final String CLASS_ID = "CL_00001191";

    public NotFoundCommandException()
    {
        this("commands.generic.notFound", new Object[0]);
    }

    public NotFoundCommandException(String message, Object ... args)
    {
        super(message, args);
    }

}
