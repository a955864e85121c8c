// Stand-in for Minecraft's CreativeTabs (net.minecraft.creativetab): a tab of the creative inventory.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final CreativeTabs tabBlock = new CreativeTabs("buildingBlocks") {
        @Override
        public Item getTabIconItem() {
            return null;
        }
    };
    public static final CreativeTabs tabRedstone = new CreativeTabs("redstone") {
        @Override
        public Item getTabIconItem() {
            return null;
        }
    };
    public static final CreativeTabs tabTransport = new CreativeTabs("transportation") {
        @Override
        public Item getTabIconItem() {
            return null;
        }
    };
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

    protected String tabLabel;

    public CreativeTabs(String label) {
        tabLabel = label;
    }

    public CreativeTabs(int index, String label) {
        this(label);
    }

    public String getTranslatedTabLabel() {
        return "itemGroup." + tabLabel;
    }

    public abstract Item getTabIconItem();

}
