package gui;

/** What the player looks at and can act on (the cargo): whether it is opened already. */
public class InteractTarget {
    private final State state = new State();

    public State getState() {
        return state;
    }

    public static class State {
        private boolean opened;

        public boolean isOpened() {
            return opened;
        }

        public void setOpened(boolean opened) {
            this.opened = opened;
        }
    }
}
