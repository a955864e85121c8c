package gui;

import java.util.Comparator;

public class DistanceComparator3 implements Comparator<ParticleCenter> {
    private final ParticleCenter center;
    private static final String CLASS_ID = "CL_00001622";

    public DistanceComparator3(ParticleCenter center) {
        this.center = center;
    }

    @Override
    public int compare(ParticleCenter first, ParticleCenter second) {
        double d0 = this.center.distanceTo(first);
        double d1 = this.center.distanceTo(second);
        // Sorts nearest to center first; equal distances compare as 0.
        return d0 < d1 ? -1 : (d0 > d1 ? 1 : 0);
    }
}
