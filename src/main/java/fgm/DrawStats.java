package fgm;

/** How many draw calls the model renderers made (counted up as they draw). */
public class DrawStats {
    public static int drawCalls;
}
