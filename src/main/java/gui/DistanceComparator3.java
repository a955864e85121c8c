package gui;

import java.util.Comparator;

public class DistanceComparator3 implements Comparator<ParticleCenter> {
    private final ParticleCenter center;
    private static final String CLASS_ID = "CL_00001622";

    public DistanceComparator3(ParticleCenter center) {
        this.center = center;
    }

    @Override
    public int compare(ParticleCenter p_compare_1_, ParticleCenter p_compare_2_) {
        double d0 = this.center.distanceTo(p_compare_1_);
        double d1 = this.center.distanceTo(p_compare_2_);
        // Sorts nearest to center first; equal distances compare as 0.
        return d0 < d1 ? -1 : (d0 > d1 ? 1 : 0);
    }
}
