package org.lwjglx.opengl;

import org.lwjglx.LWJGLException;

/**
 * Stand-in for LWJGL 2's SharedDrawable, a second GL context sharing the display's: it only keeps
 * whether it is current on the calling thread.
 */
public class SharedDrawable {
    private final ThreadLocal<Boolean> current = ThreadLocal.withInitial(() -> false);
    private boolean destroyed;

    public SharedDrawable(SharedDrawable drawable) throws LWJGLException {
        if (drawable == null) throw new LWJGLException("no display to share a context with");
    }

    SharedDrawable() {
    }

    public void makeCurrent() throws LWJGLException {
        if (destroyed) throw new LWJGLException("context destroyed");
        current.set(true);
    }

    public void releaseContext() throws LWJGLException { current.set(false); }
    public void destroy() { destroyed = true; }
}
