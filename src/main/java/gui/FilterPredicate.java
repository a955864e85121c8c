package gui;

import net.minecraft.item.Item;

class FilterPredicate implements Filter {

    private static final String CLASS_ID = "CL_00001575";

    final ItemHolder holder;

    FilterPredicate(final ItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean matches(Item item) {
        // The validity check runs first, so the slot state is never consulted for invalid items.
        return item.isValid() && this.holder.slot.getState()
            .accepts(item);
    }
}
