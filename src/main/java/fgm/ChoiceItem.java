package fgm;

/** One choice a ButtonWindow offers. */
public class ChoiceItem {
}
