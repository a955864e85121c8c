package gui;

/**
 * A source that particles are tied to; once a particle has taken its step from it, it is finished.
 */
public class Emitter {
    private boolean finished;

    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }
}
