package gui;

/** What aiming reads of the recoil: the angle the recoil has turned the view by, in degrees. */
public class AimFilter {
    public float recoilAngle;
}
