package fgm;

/** A track of the weapon view's animation: it plays for its length from where it was last reset to. */
public class AnimationTrack {
    private final double length;
    private double time;

    public AnimationTrack(double length) {
        this.length = length;
    }

    public void reset(double time) {
        this.time = time;
    }

    public void update(double delta) {
        time = Math.min(length, time + delta);
    }

    public double getTime() {
        return time;
    }
}
