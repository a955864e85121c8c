package org.lwjglx;

/** Stand-in for LWJGL 2's LWJGLException. */
public class LWJGLException extends Exception {
    public LWJGLException(String message) {
        super(message);
    }
}
