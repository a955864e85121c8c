// Stand-in for this client's mark of a selector button, a button that picks its value by where it is
// clicked: GuiScreen hands a click on it to actionPerformedSelector with the click's place.
package net.minecraft.client.gui;

public interface Clickable {
}
