package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import net.minecraft.item.ItemStack;

/**
 * A case sold in a shop: the case's stack, its kit, price, place in the shop and stock, and the
 * entries it can give when opened.
 */
@Data
public class ShopCase {

    private ItemStack itemStack;
    private String kit;
    private int cost;
    private int index;
    private int itemsInShop;
    private final List<CaseEntry> items = new ArrayList<>();

    public ShopCase(ItemStack itemStack, String kit, int cost, int index, int itemsInShop) {
        this.itemStack = itemStack;
        this.kit = kit;
        this.cost = cost;
        this.index = index;
        this.itemsInShop = itemsInShop;
    }
}
