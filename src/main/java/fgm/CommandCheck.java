package fgm;

/**
 * A check a CommandSet operation requires: it tells the sender what is wrong and answers false,
 * or answers true.
 */
public interface CommandCheck {
    boolean check(CommandSet command, String[] args);
}
