package fgm;

/** A node of the upgrade screens' scene UI under the name the screen's first part gives it (see UiElement). */
public abstract class Widget extends UiElement {
}
