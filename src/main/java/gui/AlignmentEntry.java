/*
 * Holds one alignment setting: a mode plus integer origin and offset, all public and mutable.
 */
package gui;

public class AlignmentEntry {

    public AlignMode align;
    public int origin;
    public int offset;

    public AlignmentEntry(AlignMode align, int origin, int offset) {
        this.align = align;
        this.origin = origin;
        this.offset = offset;
    }
}
