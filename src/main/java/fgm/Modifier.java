package fgm;

import gui.Component;

/** What changes an element as it is drawn; nothing names a setting of it. */
public class Modifier implements Component {
}
