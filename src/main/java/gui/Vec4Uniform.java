/*
 * Wraps a four-float shader uniform and caches the last values sent. setValue uploads and marks
 * the program dirty only when the values change. reset zeroes the cache, so a later zero vector is
 * not re-sent.
 */
package gui;

import org.lwjglx.opengl.ARBShaderObjects;

public class Vec4Uniform extends Uniform {

    private float[] values = new float[4];

    public Vec4Uniform(String name) {
        super(name);
    }

    @Override
    protected void reset() {
        values[0] = 0;
        values[1] = 0;
        values[2] = 0;
        values[3] = 0;
    }


    public void setValue(float x, float y, float z, float w) {
        // Skips the upload and dirty mark when getLocation() is negative or all four values match the
        // cache.
        if ((this.getLocation() >= 0)
                && ((values[0] != x) || (values[1] != y)
                 || (values[2] != z) || (values[3] != w))) {
            ARBShaderObjects.glUniform4fARB(this.getLocation(),
                    x, y, z, w);
            DirtyTracker.markDirty(getProgram());

            values[0] = x;
            values[1] = y;
            values[2] = z;
            values[3] = w;
        }
    }

    public float[] getValues() {
        // Returns the cache array itself, so writes through it change what setValue compares
        // against.
        return values;
    }

}
