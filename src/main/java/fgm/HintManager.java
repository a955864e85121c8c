package fgm;

/**
 * The hint on show and until when: show puts a hint up for the given number of seconds.
 */
public class HintManager {
    private static final HintManager INSTANCE = new HintManager();

    private Object hint;
    private long shownUntil;

    public static HintManager getInstance() {
        return INSTANCE;
    }

    public void show(Object hint, int seconds) {
        this.hint = hint;
        this.shownUntil = System.currentTimeMillis() + seconds * 1000L;
    }

}
