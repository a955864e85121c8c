package gui;

import net.minecraft.item.Item;

public class BowItem extends Item {

    private static final String TAG = "CL_00000099";

    public BowItem(int id, int iconIndex) {
        super(id, iconIndex, Category.bow);
        setUnlocalizedName("arrowFire");
    }

    /**
     * Draw time and use duration are fixed for every meta value.
     */
    @Override
    public int getMaxDrawTime(int meta) {
        return 20;
    }

    @Override
    public int getUseDuration(int meta) {
        return 50;
    }

    @Override
    public int getEnchantability() {
        return 1;
    }
}
