package fgm;

/** A gauge of an editor: a value shown as a part of its full scale, kept between 0 and 1. */
public class Gauge {
    private float value;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = Math.max(0.0F, Math.min(1.0F, value));
    }
}
