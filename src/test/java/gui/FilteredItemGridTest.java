package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The item grid (FilteredItemGrid) rebuilt from the item definitions. */
class FilteredItemGridTest {

    @Test
    void aRebuildThatReachesTheEighthRowMakesEverySlot() {
        // 78 definitions: seven full rows of 11 and one slot on the eighth.
        for (int id = 30000; id < 30078; id++) {
            ItemRegistry.items.put(id, new ItemDef(id, "grid", "grid" + id, "grid", false, false, false));
        }
        try {
            FilteredItemGrid grid = new FilteredItemGrid();
            grid.computeListenerPosition();
            assertEquals(ItemRegistry.items.size(), grid.slots.size());
        } finally {
            ItemRegistry.items.keySet().removeIf(id -> id >= 30000 && id < 30078);
        }
    }
}
