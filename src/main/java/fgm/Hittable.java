package fgm;

import gui.Component;

/**
 * Marks an entity that takes pointer events (hover, press, drag, scroll) within its widget's
 * bounds.
 */
public class Hittable implements Component {
}
