package gui;

import lombok.Data;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * One auction lot, as Gson reads it through {@link LotTypeToken}: its id, the item on sale (its
 * name, description and NBT, and the stack made from them), the current price, the least bid,
 * the buyout price, the owner and the last bidder.
 */
@Data
public class AuctionLot {
    private int id;
    private LotStack stack = new LotStack();
    private transient ItemStack item;
    private int price;
    private int minBet;
    private int buyoutPrice;
    private String owner = "";
    private String lastBidder = "";
    /** The lot's row kind (its item's list), whether it is sold and when it ends (ms). */
    private int type;
    private boolean sold;
    private long endTime;

    /** The lot's item as it is sent: the item's registry name, its description and the NBT. */
    @Data
    public static class LotStack {
        private String name = "";
        private String description = "";
        private String nbt = "null";
        private transient NBTTagCompound tag;
    }

    /** Makes the lot's stack again from its item's name and tag. */
    public void refresh() {
        Item found = ItemRegistry.find(stack.getName());
        item = null;
        if (found != null) {
            item = new ItemStack(found);
            item.stackTagCompound = stack.getTag();
        }
    }

    /** The lot's stack, made from its item's name when it has none yet. */
    public ItemStack getItem() {
        if (item == null) refresh();
        return item;
    }
}
