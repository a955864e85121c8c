package fgm;

/**
 * A screen of the mod's menus that a menu screen calls back when it has finished its update
 * (GuiMenuScreen calls finish on every update); a screen does nothing then unless it says so.
 */
public interface ScreenHandler {

    default void finish() {
    }
}
