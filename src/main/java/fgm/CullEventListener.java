package fgm;

/**
 * The culling's listener on the FML bus (MainClientProxy puts it there); no line tells which events
 * it takes, so it takes none.
 */
public class CullEventListener {
}
