package gui;

/**
 * A line spoken in a dialogue: what is said and the sound played with it (DialogueEntry adds who
 * says it and how long it lasts).
 */
public class DialogLine {
    public String line = "";
    public String sound = "";
}
