package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The notes this client holds, in the order they arrived.
 */
public class NoteStorage {
    public static final List<Note> notes = new ArrayList<Note>();

    /** A note read from its tag: id, name, text and author. */
    public static Note createNote(NBTTagCompound tag) {
        return new Note(tag.getInteger("id"), tag.getString("name"), tag.getString("text"), tag.getString("author"));
    }
}
