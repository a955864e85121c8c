package fgm;

/** The theme a ButtonWindow's buttons are drawn in. */
public class ButtonTheme {
}
