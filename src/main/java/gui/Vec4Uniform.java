package gui;

import org.lwjglx.opengl.ARBShaderObjects;

public class Vec4Uniform extends Uniform {

    private float[] buttonId = new float[4];

    public Vec4Uniform(String name) {
        super(name);
    }

    @Override
    protected void reset() {
        buttonId[0] = 0;
        buttonId[1] = 0;
        buttonId[2] = 0;
        buttonId[3] = 0;
    }


    public void setValue(float x, float y, float z, float w) {
        // Skips the upload and dirty mark when height() is negative or all four values match the
        // cache.
        if ((this.getLocation() >= 0)
                && ((buttonId[0] != x) || (buttonId[1] != y)
                 || (buttonId[2] != z) || (buttonId[3] != w))) {
            ARBShaderObjects.glUniform4fARB(this.getLocation(),
                    x, y, z, w);
            DirtyTracker.markDirty(getProgram());

            buttonId[0] = x;
            buttonId[1] = y;
            buttonId[2] = z;
            buttonId[3] = w;
        }
    }

    /**
     * Returns the cache itself, so edits change what setValue compares against.
     */
    public float[] getValues() {
        return buttonId;
    }

}
