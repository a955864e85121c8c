package fgm;

import java.util.ArrayList;
import java.util.List;

/**
 * The items kept for the player in the mail, as the client last got them.
 */
public class TextStore {
    public static final ArrayList<StoredItem> lines = new ArrayList<>();

    public static void add(List<StoredItem> items) {
        lines.addAll(items);
    }
}
