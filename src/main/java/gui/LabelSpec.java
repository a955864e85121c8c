package gui;

/** A label of the clan list screen: its text and where it stands. */
public class LabelSpec {
    public String text = "";
    public float x;
    public float y;
}
