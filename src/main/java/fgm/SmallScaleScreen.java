package fgm;

/**
 * A screen drawn at the small GUI scale (1), laid out in display pixels (fgm.OptionsScreen and the
 * option screens under it): fgm.EventHandler sets that scale when one opens.
 */
public interface SmallScaleScreen {
}
