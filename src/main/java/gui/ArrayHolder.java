package gui;

/**
 * Holds the int arrays whose lengths ArrayLengthsReporter lists; a null entry is a missing array.
 */
public class ArrayHolder {
    public int[][] values;
}
