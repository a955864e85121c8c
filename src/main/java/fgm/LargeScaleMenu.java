package fgm;

/**
 * A menu drawn at the large GUI scale (4): fgm.EventHandler sets it when one opens.
 */
public interface LargeScaleMenu {
}
