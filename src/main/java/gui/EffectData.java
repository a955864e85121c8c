package gui;

/** An effect applied to a mob: which, how strong and for how many ticks. */
public class EffectData {
    public final String id;
    public final float strength;
    public final int duration;

    public EffectData(String id, float strength, int duration) {
        this.id = id;
        this.strength = strength;
        this.duration = duration;
    }
}
