package gui;

import static gui.LoopbackClient.fromServer;

import static org.junit.jupiter.api.Assertions.assertEquals;


import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** The donate data the server syncs to a player reaches the Donate client module's lists. */
class DonateSyncTest {


    private static NBTTagCompound entry(String key, String value, String listKey, int id) {
        NBTTagCompound item = new NBTTagCompound();
        item.setInteger("id", id);
        item.setInteger("count", 1);
        item.setInteger("index", 3);
        NBTTagList items = new NBTTagList();
        items.appendTag(item);
        NBTTagCompound tag = new NBTTagCompound();
        tag.setString(key, value);
        tag.setInteger("cost", 100);
        tag.setTag(listKey, items);
        return tag;
    }

    private static NBTTagList list(NBTTagCompound tag) {
        NBTTagList list = new NBTTagList();
        list.appendTag(tag);
        return list;
    }

    @Test
    void theSyncForThePlayerFillsCategoriesCasesAndKits() throws Exception {
        String me = LoopbackClient.join();
        NBTTagCompound data = new NBTTagCompound();
        data.setTag("categoryList", list(entry("name", "Броня", "itemsList", 7)));
        data.setTag("casesList", list(entry("name", "Кейс", "itemsList", 8)));
        data.setTag("kitsList", list(entry("name", "Набор", "itemsList", 9)));

        fromServer(new DonateKitsSyncPacket(data, "someone else"));
        assertEquals(0, ItemModule.kits.size());

        fromServer(new DonateKitsSyncPacket(data, me));
        assertEquals(7, ItemModule.armor.get(0).getId());
        assertEquals("Кейс", ItemModule.cases.get(0).getName());
        // A case item keeps its display index; kits are listed as they come.
        assertEquals(3, ItemModule.cases.get(0).getItems().get(0).getIndex());
        assertEquals(9, ItemModule.kits.get(0).getItems().get(0).getId());
        assertEquals(0, ItemModule.findCaseIndex("Кейс"));
        // A later sync replaces the lists, it does not add to them.
        fromServer(new DonateKitsSyncPacket(data, me));
        assertEquals(1, ItemModule.armor.size());
        assertEquals(1, ItemModule.cases.size());
        assertEquals(1, ItemModule.kits.size());
    }

    @Test
    void eachDonateCategoryFillsItsOwnListAndItsItemsKeepTheirOwnPrice() throws Exception {
        String me = LoopbackClient.join();
        String[] names = {"Оружие", "Броня", "Контейнеры", "Разное"};
        NBTTagList categories = new NBTTagList();
        for (int i = 0; i < names.length; i++) {
            NBTTagCompound item = new NBTTagCompound();
            item.setInteger("id", 20 + i);
            item.setInteger("cost", 50 + i);
            NBTTagList items = new NBTTagList();
            items.appendTag(item);
            NBTTagCompound category = new NBTTagCompound();
            category.setString("name", names[i]);
            category.setTag("itemsList", items);
            categories.appendTag(category);
        }
        NBTTagCompound data = new NBTTagCompound();
        data.setTag("categoryList", categories);

        fromServer(new DonateKitsSyncPacket(data, me));
        assertEquals(20, ItemModule.weapons.get(0).getId());
        assertEquals(50, ItemModule.weapons.get(0).getPrice());
        assertEquals(21, ItemModule.armor.get(0).getId());
        assertEquals(22, ItemModule.counter.get(0).getId());
        assertEquals(23, ItemModule.misc.get(0).getId());
        assertEquals(53, ItemModule.misc.get(0).getPrice());
        // One item a category: none lands in two lists.
        for (List<CaseEntry> list : Arrays.asList(ItemModule.weapons, ItemModule.armor, ItemModule.counter, ItemModule.misc)) {
            assertEquals(1, list.size());
        }
    }
}
