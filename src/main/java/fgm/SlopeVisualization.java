package fgm;

/** How the model editor marks slopes: whether it shows them, and the angle (degrees) from which a slope counts as steep. */
public class SlopeVisualization {
    private boolean shown;
    private float steepAngle = 45.0F;

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public float getSteepAngle() {
        return steepAngle;
    }

    public void setSteepAngle(float steepAngle) {
        this.steepAngle = steepAngle;
    }
}
