package fgm;

/**
 * State the tick handlers set: tickState.ticked once a world or client tick has started.
 */
public class ModState {
    public static final ModState tickState = new ModState();

    public boolean ticked;
}
