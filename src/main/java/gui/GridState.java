/*
 * Extends BaseState with a second height and four 6-by-4 grids, two of floats and two of ints.
 */
package gui;

public class GridState extends BaseState {

    public int height2;
    public float[][] floats = new float[6][4];
    public int[][] ints = new int[6][4];
    public float[][] altFloats = new float[6][4];
    public int[][] altInts = new int[6][4];
}
