package fgm;

/** The button line of a sign (Sign.getLines): its input is handled through its delegate. */
public class ButtonLine {
    public final InputDelegate delegate = new InputDelegate();
}
