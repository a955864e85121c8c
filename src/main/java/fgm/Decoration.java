package fgm;

import gui.Component;

/** What is drawn around an element; nothing names a setting of it. */
public class Decoration implements Component {
}
