package fgm;

/**
 * The keyframe curve a weapon animation editor draws: refresh marks it to be drawn again from the
 * channel's data after a keyframe changed.
 */
public class CurveView {
    private boolean stale = true;

    public void refresh() {
        stale = true;
    }

    /** True once after each refresh: the curve is to be rebuilt. */
    public boolean takeStale() {
        boolean was = stale;
        stale = false;
        return was;
    }
}
