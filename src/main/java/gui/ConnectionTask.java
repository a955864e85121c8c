package gui;

/** A connection under way: whether it is done, and the message it shows on its screen. */
public class ConnectionTask {
    private final ConnectionScreen screen;
    private volatile boolean done;
    private volatile String message;

    public ConnectionTask(ConnectionScreen screen) {
        this.screen = screen;
    }

    public boolean isDone() {
        return done;
    }

    public void finish() {
        done = true;
    }

    /** Drops the task's message, so its screen is no longer updated. */
    public void cancel() {
        message = null;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ConnectionScreen getScreen() {
        return screen;
    }
}
