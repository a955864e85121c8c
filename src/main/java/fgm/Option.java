package fgm;

/** An option a ButtonWindow lists. */
public class Option {
}
