package gui;

/** The client's view of its player: whether the player's data has arrived. */
public class PlayerView {
    private final Status status = new Status();

    public Status getStatus() {
        return status;
    }

    /** Whether the player is ready. */
    public static class Status {
        private boolean ready;

        public boolean isReady() {
            return ready;
        }

        public void setReady(boolean ready) {
            this.ready = ready;
        }
    }
}
