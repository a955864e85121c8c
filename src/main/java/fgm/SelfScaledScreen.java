package fgm;

/**
 * A screen that sets its own GUI scale: fgm.EventHandler leaves the game's scale as it is when one opens.
 */
public interface SelfScaledScreen {
}
