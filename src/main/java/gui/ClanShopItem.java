/*
 * Holds one clan shop entry: the item stack offered, its cost, a slot index, a stock size, and a
 * separate running count that callers set and then lower. Lombok generates the getters, setters,
 * equals and hashCode, and equals compares every field, the running count included.
 */
package gui;

import lombok.Data;
import lombok.EqualsAndHashCode;
import net.minecraft.item.ItemStack;

@Data
@EqualsAndHashCode
public class ClanShopItem {

    private ItemStack itemStack;
    private int cost;
    private int itemsInShop;
    private int index;
    /**
     * Neither constructor sets this, so it stays zero until setCurrentItemsInShop is called.
     */
    private int currentItemsInShop;

    public ClanShopItem(ItemStack itemStack, int cost, int index, int itemsInShop) {
        this.itemStack = itemStack;
        this.cost = cost;
        this.index = index;
        this.itemsInShop = itemsInShop;
    }

    public ClanShopItem(ClanShopItem clanShopItem) {
        this.itemStack = clanShopItem.getItemStack();
        this.cost = clanShopItem.getCost();
        this.index = clanShopItem.getIndex();
        this.itemsInShop = clanShopItem.getItemsInShop();
    }

    public void setCurrentItemsInShop(int i) {
        currentItemsInShop = i;
    }

    /**
     * No lower bound is applied, so a count of 2 decreased by 3 becomes -1.
     */
    public void decreaseCurrentItemsInShop(int i) {
        currentItemsInShop -= i;
    }

    public ClanShopItem copy(ClanShopItem clanShopItem) {
        return new ClanShopItem(clanShopItem);
    }

    @Override
    public String toString() {
        return "FClanShopItem(itemStack=" + getItemStack()
                + ", cost=" + getCost() + ", itemsInShop="
                + getItemsInShop() + ", index="
                + getIndex() + ", currentItemsInShop="
                + getCurrentItemsInShop() + ")";
    }
}
