package gui;

/** Which weapon renderer draws the weapons: the old one or the new one (the timeline's Render switch). */
public enum RenderMode {
    OLD,
    NEW
}
