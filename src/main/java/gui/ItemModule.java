/*
 * Holds the donate-shop data synced from the server in static lists and rebuilds them from one NBT
 * compound. handleSync runs three loaders, and each loader clears the lists it owns before
 * reading, so every sync replaces the previous contents instead of adding to them. loadCategories
 * sorts plain item entries into four lists by category name. loadCases and loadKits each build one
 * Category per tag entry, holding its item entries. The find methods turn a name into a position
 * in those lists.
 */
package gui;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import fgm.ClientModule;

public class ItemModule extends ClientModule {
    public static int buttonId = 0;
    /**
     * Both lists keep the order of the synced tag list. An index returned by findCaseIndex or
     * findKitIndex points into these lists and stays valid only until the next sync clears them.
     */
    public static List<Category> cases = new ArrayList<>();
    public static List<Category> kits = new ArrayList<>();
    /**
     * getListForCategory picks one of these four lists, and only loadCategories fills them.
     */
    public static List<CaseEntry> weapons = new ArrayList<>();
    public static List<CaseEntry> armor = new ArrayList<>();
    public static List<CaseEntry> counter = new ArrayList<>();
    public static List<CaseEntry> misc = new ArrayList<>();
    public static int balance;

    public ItemModule(String moduleName, ModuleSide context) {
        super(moduleName, context);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        System.out.println("Module " + getName() + " preInit start");
        System.out.println("Module " + getName() + " preInit end");
    }

    /**
     * The donate data the server syncs (DonateKitsSyncHandler): the category lists, the cases and
     * the kits, each rebuilt from its list in the tag.
     */
    public static void handleSync(NBTTagCompound compound) {
        loadCategories(compound);
        loadCases(compound);
        loadKits(compound);
    }

    /**
     * An item is dropped when its category name matches none of the four switch labels in
     * getListForCategory, because that method then returns null. For example, a category named
     * "Броня" with two items adds two entries to armor.
     */
    public static void loadCategories(NBTTagCompound compound) {
        weapons.clear();
        armor.clear();
        counter.clear();
        misc.clear();

        // The 10 is the NBT compound tag type. A missing or differently typed key gives an empty
        // list, so the loop does nothing and the cleared lists stay empty.
        NBTTagList categoriesList = compound.getTagList("categoryList", 10);

        for (int i = 0; i < categoriesList.tagCount(); i++) {
            NBTTagCompound categoryTag = categoriesList.getCompoundTagAt(i);
            String category = categoryTag.getString("name");
            NBTTagList itemsList = categoryTag.getTagList("itemsList", 10);

            for (int j = 0; j < itemsList.tagCount(); j++) {
                NBTTagCompound itemTag = itemsList.getCompoundTagAt(j);
                // Missing integer keys read as 0 and missing string keys as an empty string, so a
                // partial item tag still produces an entry.
                int itemID = itemTag.getInteger("id");
                String kit = itemTag.getString("kit");
                int count = itemTag.getInteger("count");
                int price = itemTag.getInteger("cost");
                int index = itemTag.getInteger("drop");

                CaseEntry entry = new CaseEntry(itemID, kit, count, price, index);
                List<CaseEntry> target = getListForCategory(category);
                if (target != null) {
                    target.add(entry);
                }
            }
        }
    }

    public static void loadCases(NBTTagCompound compound) {
        cases.clear();

        // Each case tag carries its own cost, a "rarity" string and a description, which are
        // stored on the Category rather than on the entries.
        NBTTagList casesList = compound.getTagList("casesList", 10);

        for (int i = 0; i < casesList.tagCount(); i++) {
            NBTTagCompound categoryTag = casesList.getCompoundTagAt(i);
            String name = categoryTag.getString("name");
            int cost = categoryTag.getInteger("cost");
            String nickName = categoryTag.getString("rarity");
            String description = categoryTag.getString("desc");
            Category category = new Category(name, nickName, cost, description);
            NBTTagList itemsList = categoryTag.getTagList("itemsList", 10);

            for (int j = 0; j < itemsList.tagCount(); j++) {
                NBTTagCompound itemTag = itemsList.getCompoundTagAt(j);
                int displayID = itemTag.getInteger("index");
                int itemID = itemTag.getInteger("id");
                String kit = itemTag.getString("kit");
                int count = itemTag.getInteger("count");
                int dropValue = itemTag.getInteger("drop");

                // The entry price is passed as 0, and the display position from "index" is then
                // set separately with setIndex.
                CaseEntry entry = new CaseEntry(itemID, kit, count, 0, dropValue);
                entry.setIndex(displayID);

                category.getItems().add(entry);
            }

            cases.add(category);
        }
    }

    public static void loadKits(NBTTagCompound compound) {
        kits.clear();

        // This reads the same layout as loadCases, except that entries get no setIndex call and
        // keep whatever index the constructor gave them.
        NBTTagList kitsList = compound.getTagList("kitsList", 10);

        for (int i = 0; i < kitsList.tagCount(); i++) {
            NBTTagCompound categoryTag = kitsList.getCompoundTagAt(i);
            String name = categoryTag.getString("name");
            int cost = categoryTag.getInteger("cost");
            String nickName = categoryTag.getString("rarity");
            String description = categoryTag.getString("desc");
            Category category = new Category(name, nickName, cost, description);
            NBTTagList itemsList = categoryTag.getTagList("itemsList", 10);

            for (int j = 0; j < itemsList.tagCount(); j++) {
                NBTTagCompound itemTag = itemsList.getCompoundTagAt(j);
                int itemID = itemTag.getInteger("id");
                String kit = itemTag.getString("kit");
                int count = itemTag.getInteger("count");
                int dropValue = itemTag.getInteger("drop");

                CaseEntry entry = new CaseEntry(itemID, kit, count, 0, dropValue);
                category.getItems().add(entry);
            }

            kits.add(category);
        }
    }

    /**
     * Linear search by exact, case-sensitive name that returns the first match. A duplicate name
     * therefore resolves to the earliest case, and -1 is returned when nothing matches or the list
     * is empty.
     */
    public static int findCaseIndex(String caseName) {
        for (int i = 0; i < cases.size(); i++) {
            if (cases.get(i).getName().equals(caseName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same search over kits, with the same -1 result for an unknown name.
     */
    public static int findKitIndex(String kitName) {
        for (int i = 0; i < kits.size(); i++) {
            if (kits.get(i).getName().equals(kitName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The match is exact and case-sensitive. A null argument throws NullPointerException, since a
     * string switch hashes its value.
     */
    public static List<CaseEntry> getListForCategory(String category) {
        switch (category) {
            case "Оружие":
                return weapons;
            case "Броня":
                return armor;
            case "Контейнеры":
                return counter;
            case "Разное":
                return misc;
            default:
                return null;
        }
    }
}
