package fgm;

/** How a ButtonWindow lays out its buttons. */
public class ButtonLayout {
}
