package fgm;

/** The animation of a case being opened: whether it plays; stop ends it. */
public class CaseAnimation {
    private boolean playing;

    public void start() {
        playing = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stop() {
        playing = false;
    }
}
