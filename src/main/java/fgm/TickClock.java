package fgm;

/**
 * The client ticks counted so far (fgm.GuiTickHandler counts one at the start of each).
 */
public class TickClock {
    public static long tickCounter;
}
