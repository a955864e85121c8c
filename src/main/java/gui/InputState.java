package gui;

/** The client's input: whether the player's clicks are held for an open confirmation. */
public class InputState {
    /** While set, the player's clicks go to the open confirmation and nothing else. */
    public static boolean blocked;
}
