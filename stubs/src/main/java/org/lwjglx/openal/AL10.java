package org.lwjglx.openal;

/**
 * Stand-in for LWJGL 2's AL10, the sound device: no sound plays, so no source holds a buffer and
 * every buffer is empty. The constants are OpenAL's values.
 */
public final class AL10 {
    public static final int AL_BUFFER = 0x1009, AL_FREQUENCY = 0x2001, AL_SIZE = 0x2004;

    private AL10() {
    }

    public static int alGetSourcei(int source, int param) { return 0; }
    public static int alGetBufferi(int buffer, int param) { return 0; }
}
