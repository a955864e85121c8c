package fgm;

import org.joml.Quaternionf;

/** A turn as yaw, pitch and roll in degrees. */
public class Orientation {
    public static final Orientation DEFAULT = new Orientation(0.0, 0.0, 0.0);

    private final double yaw;
    private final double pitch;
    private final double roll;

    public Orientation(double yaw, double pitch, double roll) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
    }

    public Orientation scaled(double factor) {
        return new Orientation(yaw * factor, pitch * factor, roll * factor);
    }

    public Quaternionf toRotation() {
        return new Quaternionf().rotateYXZ((float) Math.toRadians(yaw), (float) Math.toRadians(pitch), (float) Math.toRadians(roll));
    }
}
