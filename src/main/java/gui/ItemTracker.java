package gui;

import java.util.LinkedHashSet;
import java.util.Set;

/** Which options the player has seen already (the rest show as new) and the one shown now (-1: none). */
public final class ItemTracker {
    public static final Set<Integer> seenIds = new LinkedHashSet<Integer>();
    public static int activeId = -1;

    private ItemTracker() {
    }
}
