package fgm;

/**
 * The operation needs a value after it.
 */
public class ArgumentCheck implements CommandCheck {
    @Override
    public boolean check(CommandSet command, String[] args) {
        if (args.length == 0) {
            command.sendError("Missing value");
            return false;
        }
        return true;
    }
}
