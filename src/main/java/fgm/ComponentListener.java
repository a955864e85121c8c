package fgm;

import gui.GuiComponent;

/** Told of the events of a screen's components (a slot hovered or left, ...). */
public interface ComponentListener {
    void onComponentEvent(GuiComponent component);
}
