/*
 * Holds a float value and two four-element float arrays, start and end.
 */
package gui;

class Gradient
{
    float value;
    float[] start = new float[4];
    float[] end = new float[4];
    public boolean isValid()
    {
        return start != null && end != null;
    }
}
