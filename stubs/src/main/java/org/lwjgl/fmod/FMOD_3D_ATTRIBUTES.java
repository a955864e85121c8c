// Stand-in for LWJGL's FMOD_3D_ATTRIBUTES struct (org.lwjgl.fmod): position, velocity, forward and up
// of a sound or listener for the FMOD sound device stand-in, held in Java fields instead of native memory.
package org.lwjgl.fmod;

import org.lwjgl.system.MemoryStack;

public class FMOD_3D_ATTRIBUTES {
    private final FMOD_VECTOR position = new FMOD_VECTOR();
    private final FMOD_VECTOR velocity = new FMOD_VECTOR();
    private final FMOD_VECTOR forward = new FMOD_VECTOR();
    private final FMOD_VECTOR up = new FMOD_VECTOR();

    /** New attributes; the stack is not needed without native memory. */
    public static FMOD_3D_ATTRIBUTES malloc(MemoryStack stack) {
        return new FMOD_3D_ATTRIBUTES();
    }

    /** New attributes, all zero. */
    public static FMOD_3D_ATTRIBUTES calloc(MemoryStack stack) {
        return new FMOD_3D_ATTRIBUTES();
    }

    public FMOD_VECTOR position$() {
        return position;
    }

    public FMOD_VECTOR velocity() {
        return velocity;
    }

    public FMOD_VECTOR forward() {
        return forward;
    }

    public FMOD_VECTOR up() {
        return up;
    }

    void set(FMOD_3D_ATTRIBUTES other) {
        position.set(other.position);
        velocity.set(other.velocity);
        forward.set(other.forward);
        up.set(other.up);
    }
}
