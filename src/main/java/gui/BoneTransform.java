/*
 * Plain holder pairing a bone with its size, scale and visibility.
 */
package gui;

public class BoneTransform
{
    public BoneNode bone;

    public float height;
    public float width;
    public float depth;

    public float scale;

    public boolean visible;
}
