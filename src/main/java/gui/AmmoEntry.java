package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * One kind of ammo an item holds: the names of the ammo items (AmmoItem.getByName) it takes,
 * the first naming the kind.
 */
public class AmmoEntry {
    private final List<String> stacks = new ArrayList<>();

    public List<String> getStacks() {
        return stacks;
    }
}
