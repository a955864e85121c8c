package gui;

/** A mob's colour as drawn: the tint laid over it (white leaves it as it is). */
public class TintModifier {
    private final MovingEntity entity;
    private RgbaColor tint = Colors.WHITE;

    public TintModifier(MovingEntity entity) {
        this.entity = entity;
    }

    public RgbaColor getTint() {
        return tint;
    }

    public void setTint(RgbaColor tint) {
        this.tint = tint;
    }
}
