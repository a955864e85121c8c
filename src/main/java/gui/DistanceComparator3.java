/*
 * Orders particle centers by their distance from one fixed reference center, so sorting with it
 * puts the nearest first.
 */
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
        double firstDistance = this.center.distanceTo(first);
        double secondDistance = this.center.distanceTo(second);
        // Equal distances, and any NaN distance, fall through both tests to 0.
        return firstDistance < secondDistance ? -1 : (firstDistance > secondDistance ? 1 : 0);
    }
}
