package fgm;

/**
 * The GUI frames counted so far (fgm.GuiTickHandler counts one each client tick).
 */
public class FrameClock {
    public static long frameCounter;
}
