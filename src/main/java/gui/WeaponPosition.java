package gui;

import com.google.gson.annotations.SerializedName;

/**
 * A pose of one part (the weapon or a hand) in the weapon render and animation files: its offset
 * and its rotation in degrees about each axis.
 */
public class WeaponPosition {
    @SerializedName("x")
    public float x;
    @SerializedName("y")
    public float y;
    @SerializedName("z")
    public float z;
    @SerializedName("rotationX")
    public float rotationX;
    @SerializedName("rotationY")
    public float rotationY;
    @SerializedName("rotationZ")
    public float rotationZ;
}
