/*
 * Holds one float shader uniform and skips the GL upload when the new value equals the last one
 * sent, so repeated sets of an unchanged value cost no GL call.
 */
package fgm;

import gui.Uniform;
import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.lwjglx.opengl.ARBShaderObjects;

public class FloatUniform extends Uniform {

    private float cachedValue;

    public FloatUniform(String name) {
        super(name);
        this.cachedValue = -1;
    }

    @Override
    protected void reset() {
        // Restoring the -1 marker lets the next setValue with a different value reach GL again.
        this.cachedValue = -1;
    }

    public void setValue(float value) {
        if (getLocation() >= 0) {
            if (this.cachedValue != value) {
                ARBShaderObjects.glUniform1fARB(getLocation(), value);
                ShaderUtil.checkError(getName());
                this.cachedValue = value;
            }
        }
    }

    public float getValue() {
        return this.cachedValue;
    }


}
