package fgm;

/** The data a menu screen (GuiMenuScreen) shows; no line of the project gives it parts. */
public class ScreenModel {
}
