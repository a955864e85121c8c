package gui;

/**
 * A node of the display tree, as DisplayEntry is given it; no member of it is called.
 */
public class DisplayNode {
}
