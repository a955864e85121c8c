package gui;

/**
 * Started with the weapons' client module; the update it stands for is not part of the code, so
 * the thread ends at once.
 */
public class UpdateThread extends Thread {
    public UpdateThread() {
        super("UpdateThread");
    }
}
