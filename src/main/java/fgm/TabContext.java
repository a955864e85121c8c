package fgm;

/**
 * What a tab is updated and drawn with.
 */
public class TabContext {
}
