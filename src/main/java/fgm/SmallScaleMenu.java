package fgm;

/**
 * A menu drawn at the small GUI scale (1), laid out in display pixels (the title menu
 * fgm.MainMenuScreen and the in-world menu gui.MainMenuScreen): fgm.EventHandler sets that scale
 * when one opens.
 */
public interface SmallScaleMenu {
}
