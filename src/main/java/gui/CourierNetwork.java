package gui;

/**
 * The courier's client state: the last letters request (kept so the page can be asked for again)
 * and the loading flag of the letters channel, set when a request leaves.
 */
public class CourierNetwork {
    public static SyncLettersPacket instance;
    public static final Channel channel = new Channel();

    /** Whether a letters request is on its way. */
    public static class Channel {
        private boolean active;

        public void setActive(boolean active) {
            this.active = active;
        }
    }
}
