package fgm;

/**
 * An overlay screen drawn at the small GUI scale (1): fgm.EventHandler sets it when one opens.
 */
public interface SmallScaleOverlay {
}
