package gui;

import java.util.HashSet;
import java.util.Set;

/** The backpack slots that the backpack screen does not list (the ones the player wears or holds). */
public final class HiddenSlots {
    public static final Set<Integer> excluded = new HashSet<>();

    private HiddenSlots() {
    }
}
