package gui;

/**
 * Nothing here keeps the int edges in step with the float fields.
 */
public class Bounds {
    float x, y, width, height;
    int minX, minY, maxX, maxY;
}
