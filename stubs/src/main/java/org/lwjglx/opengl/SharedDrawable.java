package org.lwjglx.opengl;

import org.lwjglx.LWJGLException;

/**
 * Stand-in for LWJGL 2's SharedDrawable, a second GL context sharing the display's: it only keeps
 * whether it was destroyed, after which it cannot be made current.
 */
public class SharedDrawable {
    private boolean destroyed;

    public SharedDrawable(SharedDrawable drawable) throws LWJGLException {
        if (drawable == null) throw new LWJGLException("no display to share a context with");
    }

    SharedDrawable() {
    }

    public void makeCurrent() throws LWJGLException {
        if (destroyed) throw new LWJGLException("context destroyed");
    }

    public void releaseContext() throws LWJGLException { }
    public void destroy() { destroyed = true; }
}
