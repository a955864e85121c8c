package gui;

/** The side panel of a tabbed screen part (gui/TabbedScreenPart), drawn over its main panel. */
public class SidePanel extends MainPanel {
}
