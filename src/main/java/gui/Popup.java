package gui;

/** The popup a tabbed screen part (gui/TabbedScreenPart) draws over its panels while one is set. */
public class Popup extends MainPanel {
}
