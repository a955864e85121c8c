package fgm;

import gui.Component;

/** How an element behaves; nothing names a setting of it. */
public class Behavior implements Component {
}
