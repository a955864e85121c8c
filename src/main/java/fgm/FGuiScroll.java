package fgm;

/**
 * The auction finder's scrolling list region (a gui.ScrollPanel).
 */
public class FGuiScroll extends gui.ScrollPanel {
}
