package gui;

import java.util.ArrayList;
import java.util.List;

class ListThreadLocal extends ThreadLocal {
    ListThreadLocal(Item item) {
    }

    protected List<ItemStack> createList() {
        return new ArrayList<>();
    }

    /**
     * Each thread gets its own fresh, empty list on first get().
     */
    @Override
    protected Object initialValue() {
        return this.createList();
    }
}
