/*
 * Holds one base's owners, capture schedule, coordinates, region and profit, plus its shop cases
 * and consumables. The constructor stores the given values and starts both lists empty. loadFrom
 * then appends entries parsed from a config array without clearing first, so calling it twice
 * duplicates every entry. formatTime renders the begin and end times for display.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.item.ItemStack;

/**
 * Lombok generates accessors, equals, hashCode and toString, so the private lists are reachable
 * only through the generated getters and setters.
 */
@Data
public class ClientBase {
    public String owner;
    public String timeowner;
    public String name;
    public String type;
    public int day;
    public int beginHour;
    public int beginMinute;
    public int progress;
    public int endHour;
    public int endMinute;
    public int baseX;
    public int baseY;
    public int baseZ;
    public boolean isCapturable;
    public Region region;
    public String location;
    public int profit;
    private List<ShopCase> baseShop;
    private List<ClanShopItem> consumables;

    /**
     * Parameter order differs from field order: region comes before isCapturable, and progress
     * follows them rather than sitting after beginMinute.
     */
    public ClientBase(String owner, String timeowner, String name, String type, int day, int beginHour, int beginMinute, int endHour, int endMinute, int baseX, int baseY, int baseZ, Region region, boolean isCapturable, int progress, String location, int profit) {
        this.owner = owner;
        this.timeowner = timeowner;
        this.name = name;
        this.type = type;
        this.day = day;
        this.beginHour = beginHour;
        this.beginMinute = beginMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.baseX = baseX;
        this.baseY = baseY;
        this.baseZ = baseZ;
        this.region = region;
        this.isCapturable = isCapturable;
        this.progress = progress;
        this.location = location;
        this.profit = profit;
        this.baseShop = new ArrayList<>();
        this.consumables = new ArrayList<>();
    }

    public static int DEFAULT_LIMIT = 600;

    public String formatTime() {
        // Each part is zero-padded to two digits, so 9, 5, 21, 0 gives "09:05 - 21:00 MCK"; values
        // of 100 or more print wider.
        return String.format("%02d", beginHour) + ":" + String.format("%02d", beginMinute) + " - " + String.format("%02d", endHour)
                + ":" + String.format("%02d", endMinute) + " MCK";
    }

    // Entries carrying a "caseItemsList" become shop cases, all others consumables.
    public void loadFrom(NBTTagList configArray) {
        for (int i = 0; i < configArray.tagCount(); i++) {
            NBTTagCompound obj = configArray.getCompoundTagAt(i);
            if (obj.hasKey("caseItemsList")) {
                // The whole entry object is parsed as an item stack, and the same object also
                // supplies the case fields read below.
                ItemStack stack = ItemStack.loadItemStackFromNBT(configArray.getCompoundTagAt(i));
                int cost = obj.getInteger("cost");
                int index1 = obj.getInteger("index");
                String kit = obj.getString("kit");
                int itemsInShop = obj.getInteger("itemsInShop");
                ShopCase shopCase = new ShopCase(stack, kit, cost, index1, itemsInShop);
                NBTTagList caseItems = obj.getTagList("caseItemsList", 10);
                for (int i1 = 0; i1 < caseItems.tagCount(); i1++) {
                    NBTTagCompound item = caseItems.getCompoundTagAt(i1);
                    int index =  item.getInteger("index");
                    int id = item.getInteger("id");
                    String kit1 = item.getString("kit");
                    int count = item.getInteger("count");
                    int drop = item.getInteger("drop");
                    // The fourth constructor argument is always 0, and the index is applied
                    // afterwards through setIndex.
                    CaseEntry caseItem = new CaseEntry(id, kit1, count, 0, drop);
                    caseItem.setIndex(index);
                    shopCase.getItems().add(caseItem);
                }
                this.baseShop.add(shopCase);
            } else {
                // Consumables read no kit, so a missing "kit" key does not matter on this branch.
                ItemStack stack = ItemStack.loadItemStackFromNBT(configArray.getCompoundTagAt(i));
                int cost = obj.getInteger("cost");
                int index1 = obj.getInteger("index");
                int itemsInShop = obj.getInteger("itemsInShop");
                consumables.add(new ClanShopItem(stack, cost, index1, itemsInShop));
            }
        }
    }
}
