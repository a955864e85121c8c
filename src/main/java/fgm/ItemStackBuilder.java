/*
 * Holds an item stack and three display flags, changed through setters that each return the same
 * builder so calls can be chained.
 */
package fgm;

import net.minecraft.item.ItemStack;
import gui.Settings;

public class ItemStackBuilder {

    public ItemStack item;
    public boolean callbackEnabled = true;
    public boolean modal = false;
    public boolean filled = false;

    /**
     * The constructor is protected, so instances come only from subclasses or the fgm package.
     */
    protected ItemStackBuilder(Settings settings) {
    }



    public ItemStackBuilder setItem(ItemStack item) {
        this.item = item;
        return this;
    }

    public ItemStackBuilder disableCallback() {
        this.callbackEnabled = false;
        return this;
    }

    public ItemStackBuilder enableModal() {
        this.modal = true;
        return this;
    }

    public ItemStackBuilder enableFilled() {
        this.filled = true;
        return this;
    }

}
