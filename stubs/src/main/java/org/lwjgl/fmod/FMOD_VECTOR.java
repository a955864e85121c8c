// Stand-in for LWJGL's FMOD_VECTOR struct (org.lwjgl.fmod): a 3D vector of the FMOD sound device
// stand-in, held in Java fields instead of native memory.
package org.lwjgl.fmod;

import org.lwjgl.system.MemoryStack;

public class FMOD_VECTOR {
    private float x;
    private float y;
    private float z;

    /** A new vector; the stack is not needed without native memory. */
    public static FMOD_VECTOR malloc(MemoryStack stack) {
        return new FMOD_VECTOR();
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public float z() {
        return z;
    }

    public FMOD_VECTOR x(float value) {
        this.x = value;
        return this;
    }

    public FMOD_VECTOR y(float value) {
        this.y = value;
        return this;
    }

    public FMOD_VECTOR z(float value) {
        this.z = value;
        return this;
    }

    void set(FMOD_VECTOR other) {
        x(other.x).y(other.y).z(other.z);
    }
}
