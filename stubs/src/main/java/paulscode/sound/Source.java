package paulscode.sound;

/** Stand-in for paulscode's Source, one sound source: the stand-in never plays it. */
public class Source {
    public boolean preLoad;

    public boolean playing() {
        return false;
    }

    public boolean paused() {
        return false;
    }
}
