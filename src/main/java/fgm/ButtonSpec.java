package fgm;

/** What a ButtonWindow's buttons are made from. */
public class ButtonSpec {
}
