/*
 * Mutable holder for three integer coordinate offsets, each starting at zero.
 */
package fgm;

public class Offsets {
    public int offsetX = 0;
    public int offsetY = 0;
    public int offsetZ = 0;
}
