package gui;

/**
 * A point on a plane, sorted by its distance from an origin ({@link DistanceComparator2}).
 */
public class Locatable {
    public int x;
    public int y;
}
