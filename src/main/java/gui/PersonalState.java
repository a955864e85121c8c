package gui;

/** Whether a personal item waits for the player to confirm binding it to them. */
public class PersonalState {
    public static boolean pendingPersonal;
}
