package fgm;

/**
 * A scrolling region of the donate screens (a gui.ScrollPanel).
 */
public class ScrollRegion extends gui.ScrollPanel {
}
