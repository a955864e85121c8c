package fgm;

/** One eased effect of the held weapon (sway, recoil, flash...): apply advances its time by the step given. */
public class BasicEffect {
    private double time;

    public void apply(double delta) {
        time += delta;
    }
}
