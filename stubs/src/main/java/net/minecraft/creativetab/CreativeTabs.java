// Stand-in for Minecraft's CreativeTabs (net.minecraft.creativetab): a tab of the creative inventory.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> creativeTabArray = new ArrayList<>();
    public static final CreativeTabs tabDecorations = new CreativeTabs("decorations") {
        @Override
        public Item getTabIconItem() {
            return null;
        }
    };
    public static final CreativeTabs tabCombat = new CreativeTabs("combat") {
        @Override
        public Item getTabIconItem() {
            return null;
        }
    };
    public static final CreativeTabs tabMisc = new CreativeTabs("misc") {
        @Override
        public Item getTabIconItem() {
            return null;
        }
    };

    private final int tabIndex;
    private final String tabLabel;

    public CreativeTabs(String label) {
        this(creativeTabArray.size(), label);
    }

    public CreativeTabs(int index, String label) {
        tabIndex = index;
        tabLabel = label;
        creativeTabArray.add(this);
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public String getTabLabel() {
        return tabLabel;
    }

    public String getTranslatedTabLabel() {
        return "itemGroup." + tabLabel;
    }

    public abstract Item getTabIconItem();

    public ItemStack getIconItemStack() {
        return new ItemStack(getTabIconItem(), 1, 0);
    }
}
