package gui;

import lombok.AllArgsConstructor;
import lombok.Data;

/** Class which represents note
 *
 *  Indicates a note, which has id, name, text and author
 * */
@Data
@AllArgsConstructor
public class Note {
    /** Number of note */
    private int id;

    /** Name of note */
    private String name;

    /** Text of note */
    private String text;

    /** Author of note */
    private String author;

    /** The notes screen shows the name as the note's title. */
    public String getTitle() {
        return name;
    }

    /** The notes screen signs the note with its author. */
    public String getCaption() {
        return author;
    }
}
