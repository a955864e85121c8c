package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

/**
 * The mod's lists of items: the quest items (each QuestItem adds itself as it is made, and gets its
 * quest id in that order) and the name they are registered under.
 */
public final class ItemLists {
    public static final String itemName = "quest_item";
    public static final QuestItems rowItems = new QuestItems();
    /** The three goods lists of the menu (GuiMenuScreen) whose goods can be looked at closer. */
    public static final List<fgm.CartItem> LIST_A = new ArrayList<>();
    public static final List<fgm.CartItem> LIST_B = new ArrayList<>();
    public static final List<fgm.CartItem> LIST_C = new ArrayList<>();

    private ItemLists() {
    }

    public static class QuestItems {
        private final List<Item> items = new ArrayList<>();

        /** Adds the item and returns its quest id, its place in the list. */
        public int setQuestId(Item item) {
            items.add(item);
            return items.size() - 1;
        }

        public List<Item> getItems() {
            return items;
        }
    }
}
