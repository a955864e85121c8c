package gui;

/**
 * A link of the dialog editor's scheme (DialogEditor): from an answer's pin to the input pin of the
 * node it leads to.
 */
public class DialogLink {
    public final long id;
    public final long fromPin;
    public final long toPin;

    public DialogLink(long id, long fromPin, long toPin) {
        this.id = id;
        this.fromPin = fromPin;
        this.toPin = toPin;
    }
}
