package fgm;

/** A row of a ButtonWindow's layout. */
public class Row {
}
