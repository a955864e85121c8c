package fgm;

/** The text line of a sign (Sign.getLines): its input is handled through its delegate. */
public class SignTextLine {
    public final InputDelegate delegate = new InputDelegate();
}
