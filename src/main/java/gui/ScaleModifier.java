package gui;

/** A mob's size as drawn: its scale factor (1 its own size). */
public class ScaleModifier {
    private final MovingEntity entity;
    private final double factor;

    public ScaleModifier(MovingEntity entity, double factor) {
        this.entity = entity;
        this.factor = factor;
    }

    public double getFactor() {
        return factor;
    }
}
