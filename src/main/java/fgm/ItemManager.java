/*
 * Tracks indexed item snapshots and the slot overlays drawn for items that changed between them.
 * itemMap holds the latest snapshot and currentItemMap the earlier one, both filled by loadItems.
 * refreshItems compares the two lists by position, merges each change into a combinable overlay or
 * creates a new one, and then drops merged overlays through clearSlots. resetItems moves both maps
 * into slotMap and pendingMap, and refreshItems skips items that match a pending entry. The query
 * helpers and distribute read only itemMap.
 */
package fgm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import gui.Dimens;
import gui.KitData;
import gui.ItemEntry;

public class ItemManager {

    //<index,item>
    public static HashMap<Integer, ItemEntry> itemMap = new HashMap<>();
    /**
     * Earlier snapshot that refreshItems compares against itemMap; when it is empty, the overlay
     * list is rebuilt from itemMap alone.
     */
    public static HashMap<Integer, ItemEntry> currentItemMap = new HashMap<>();
    public static HashMap<Integer, ItemEntry> slotMap; // copy of itemMap taken by resetItems()
    public static HashMap<Integer, ItemEntry> pendingMap = new HashMap<>(); // copy of currentItemMap taken by resetItems()
    public static boolean enabled = true;
    /**
     * Cleared to null at the start of every refreshItems call.
     */
    public static ItemEntry selectedItem = null;
    /**
     * Overlays shown for changed items, renumbered in reverse by updateSlotIndexes; entries marked
     * isFixed have been merged into another overlay and are removed by clearSlots.
     */
    public static ArrayList<SlotOverlay> slots = new ArrayList<>();
    /**
     * Returns null both for an absent index and for an index loaded with no stack.
     */
    public static ItemEntry getItem(int index){
        if (itemMap.containsKey(index)){
            return itemMap.get(index);
        }
        return null;
    }

    /**
     * Sums counts of entries whose kind is the same object as kind; a null or empty name counts
     * every entry of that kind, otherwise only entries that matchesName accepts.
     */
    public static int countItems(ItemKind kind,String item){
        int count = 0;
        for (Map.Entry<Integer,ItemEntry> entry : itemMap.entrySet()){
            ItemEntry value = entry.getValue();
            if (value == null){
                continue;
            }
            if (value.getKind() == kind){
                if (item != null && !item.isEmpty()){
                    if (value.matchesName(item)){
                        count+= value.count;
                    }
                }
                else{
                    count+=value.count;
                }
            }
        }
        return count;
    }

    /**
     * Same filter as countItems, but returns the matching entries keyed by their itemMap index.
     */
    public static Map<Integer,ItemEntry> getItemsByKind(ItemKind kind,String item){
        Map<Integer,ItemEntry> map = new HashMap<>();
        for (Map.Entry<Integer,ItemEntry> entry : itemMap.entrySet()){
            ItemEntry value = entry.getValue();
            if (value == null){
                continue;
            }
            if (value.getKind() == kind){
                if (item != null && !item.isEmpty()){
                    if (value.matchesName(item)){
                        map.put(entry.getKey(),value);
                    }
                }
                else{
                    map.put(entry.getKey(),value);
                }
            }
        }
        return map;
    }


    /**
     * Builds a slot-to-amount plan that covers each requirement from itemMap. It returns null if a
     * requirement has no matching entries, or if free is false and the matches hold fewer items
     * than required.
     */
    public static Map<Integer,Integer> distribute(List<ItemRequirement> stacks, boolean free){
        //<slot,amount>
        HashMap<Integer,Integer> map = new HashMap<>();
        for (ItemRequirement stack : stacks){
            // Slots come back in HashMap iteration order, which decides which slots are drawn from
            // first.
            Map<Integer,ItemEntry> availableItems = getItemsByKind(ItemKind.fromId(stack.getKindId()),stack.getName());
            if (availableItems.isEmpty()){
                return null;
            }
            int count = 0;
            for (Map.Entry<Integer,ItemEntry> slot : availableItems.entrySet()){
                count += slot.getValue().count;
            }
            // When free is true, a shortfall is allowed and every matching slot is simply used in
            // full.
            if (!free && count < stack.getRequired()){
                return null;
            }
            // Slots are taken greedily. Example: 10 required from slots holding 4 and 8 gives 4
            // from the first, leaves 6, then gives 6 from the second.
            count = stack.getRequired();
            for (Map.Entry<Integer,ItemEntry> slot : availableItems.entrySet()){
                int available = slot.getValue().count;
                if (available >= count){
                    map.put(slot.getKey(),count);
                }
                else{
                    map.put(slot.getKey(),available);
                }
                // The remainder can go negative, as in 6 - 8 = -2, which ends the loop.
                count -= available;
                if (count <= 0){
                    break;
                }
            }
        }
        return map;
    }

    /**
     * Collects values including null entries, in the map's iteration order; refreshItems pairs
     * entries from this list and the current one by list position, not by key.
     */
    public static ArrayList<ItemEntry> getAllItems(){
        ArrayList<ItemEntry> list = new ArrayList<>();
        for (Map.Entry<Integer,ItemEntry> entry : itemMap.entrySet()){
            list.add(entry.getValue());
        }
        return list;
    }

    public static ArrayList<ItemEntry> getAllCurrentItems(){
        ArrayList<ItemEntry> list = new ArrayList<>();
        for (Map.Entry<Integer,ItemEntry> entry : currentItemMap.entrySet()){
            list.add(entry.getValue());
        }
        return list;
    }

    public static ArrayList<ItemEntry> getAllPendingItems(){
        ArrayList<ItemEntry> list = new ArrayList<>();
        for (Map.Entry<Integer,ItemEntry> entry : pendingMap.entrySet()){
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * Drops overlays that were merged into another during refreshItems, then renumbers the rest.
     */
    public static void clearSlots(){
        try{
            slots.removeIf(slot -> slot.isFixed);
            updateSlotIndexes();
        }catch (ArrayIndexOutOfBoundsException e){
            // If removal or renumbering throws, every overlay is discarded instead of leaving a
            // half-updated list.
            slots.clear();
        }
    }

    /**
     * Reads the clock once per slot, so the stamps within one call may differ slightly.
     */
    public static void updateLastUpdateTimes(){
        if (slots.isEmpty()){
            return;
        }
        for (SlotOverlay slot : slots){
            slot.setLastUpdateTime(System.currentTimeMillis());
        }
    }
    /**
     * Indexes run opposite to list order. Example: with three slots, the last gets 0 and the first
     * gets 2.
     */
    public static void updateSlotIndexes(){
        int index = 0;
        for (int i = slots.size() - 1;i >= 0;i--){
            slots.get(i).setIndex(index);
            index++;
        }
    }

    /**
     * Two items combine when they have the same kind. The only exception is when both carry an
     * nbtKit tag whose kit data gives a non-null itemRarity on each side and the two differ.
     */
    private static boolean canCombine(ItemEntry item1,ItemEntry item2){
        if (item1 == null || item2 == null) return false;
        NBTTagCompound tag1 = item1.tag;
        NBTTagCompound tag2 = item2.tag;

        if (tag1 != null && tag2 != null) {
            if (tag1.hasKey("nbtKit") && tag2.hasKey("nbtKit")) {
                KitData data = KitReader.readKit(ItemKind.idOf(item1.getKind()), tag1.getString("nbtKit"));
                KitData data2 = KitReader.readKit(ItemKind.idOf(item2.getKind()), tag2.getString("nbtKit"));
                if (data != null && data2 != null && data.getTag("itemRarity") != null && data2.getTag("itemRarity") != null) {
                    // Compares the two rarity tag objects by reference.
                    if (data.getTag("itemRarity") != data2.getTag("itemRarity")) {
                        return false;
                    }
                }
            }
        }

        return item1.getKind() == item2.getKind();
    }
    // Compares the item snapshots and updates the slot overlays for items that changed
    public static void refreshItems(){
        selectedItem = null;
        ArrayList<ItemEntry> allItems = getAllItems();
        ArrayList<ItemEntry> allCurrentItems = getAllCurrentItems();
        // With no earlier snapshot, the overlay list is replaced with one overlay for each
        // eligible item in itemMap.
        if (allCurrentItems.isEmpty()){
            ArrayList<SlotOverlay> slotList = new ArrayList<>();
            items: for (ItemEntry item : allItems){
                // Nulls and the armor, weapon, tool, food and material kinds get no overlay; an
                // item with a null kind is not skipped here.
                if(item == null || item.getKind() != null && (item.getKind().equals(ItemKinds.ARMOR) || item.getKind().equals(ItemKinds.WEAPON) || item.getKind().equals(ItemKinds.TOOL) || item.getKind().equals(ItemKinds.FOOD) || item.getKind().equals(ItemKinds.MATERIAL))){
                    continue;
                }
                // An item that matches a pending entry from before the last reset is not shown
                // again.
                for (ItemEntry item2 : getAllPendingItems()){
                    if (ItemEntry.matches(item,item2)){
                        continue items;
                    }
                }
                // Every new overlay is placed at the same position, scaled from 1677 by 694.
                SlotOverlay slotOverlay = new SlotOverlay(item,(int) Dimens.scaleX(1677.0F),(int) Dimens.scaleY(694.0F));
                slotOverlay.getItem().setTag(item.tag);
                slotList.add(slotOverlay);
            }
            slots = slotList;
        }
        else if (allItems.size() == allCurrentItems.size()){
            positions: for (int i = 0;i < allItems.size();i++) {
                if (allItems.get(i) == null || allItems.get(i).getKind() == null || allCurrentItems.get(i) == null || allCurrentItems.get(i).getKind() == null) {
                    continue;
                }

                if (!ItemEntry.matches(allItems.get(i),allCurrentItems.get(i))){
                    // Example: 12 now and 5 before gives an item of 7; a decrease gives a negative
                    // amount.
                    int amount = allItems.get(i).count - allCurrentItems.get(i).count;
                    ItemEntry item = new ItemEntry(allItems.get(i).getKind(), amount,allItems.get(i).getTag());
                    if (item.getKind() != null && (item.getKind().equals(ItemKinds.ARMOR) || item.getKind().equals(ItemKinds.WEAPON) || item.getKind().equals(ItemKinds.TOOL) || item.getKind().equals(ItemKinds.FOOD) || item.getKind().equals(ItemKinds.MATERIAL))){
                        continue;
                    }
                    item.setTag(allItems.get(i).tag);
                    for (ItemEntry item2 : getAllPendingItems()){
                        if (ItemEntry.matches(item,item2)){
                            continue positions;
                        }
                    }
                    boolean flag = false;
                    SlotOverlay last = null;
                    // Scans from the end so the most recent combinable, non-merged overlay becomes
                    // the target.
                    for (int j = slots.size() - 1;j >= 0;j--) {
                        SlotOverlay slot = slots.get(j);
                        if (slot == null || slot.getItem() == null) {
                            continue;
                        }
                        if (slot.isFixed) {
                            continue;
                        }
                        if(canCombine(item, slot.getItem())){
                            if (last == null) {
                                last = slot;
                                // The target's count is replaced by the difference, not added to
                                // it.
                                last.setCount(item.count);
                                last.setLastUpdateTime(System.currentTimeMillis());
                                flag = true;
                            }else{
                                // Any further combinable overlays add their counts into the target
                                // and are marked for removal by clearSlots.
                                last.setCount(last.getCount() + slot.getCount());
                                slot.isFixed = true;
                            }
                        }
                    }
                    // The target moves to the end of the list, and updateSlotIndexes then gives it
                    // index 0.
                    if (last != null) {
                        int index = slots.indexOf(last);
                        if (index >= 0) {
                            slots.remove(index);
                            slots.add(last);
                        }
                    }
                    // No combinable overlay was found, so a new one is appended.
                    if (!flag) {
                        SlotOverlay slotOverlay = new SlotOverlay(item, (int) Dimens.scaleX(1677.0F), (int) Dimens.scaleY(694.0F));
                        slots.add(slotOverlay);
                    }
                }
            }
        }
        else if (allItems.size() > allCurrentItems.size()){
            ArrayList<SlotOverlay> slotList = new ArrayList<>();
            // Positions past the end of the earlier snapshot are treated as newly added, each with
            // its full count.
            added: for (int i = allCurrentItems.size();i < allItems.size();i++) {
                if (allItems.get(i) == null || allItems.get(i).getKind() == null) {
                    continue;
                }
                ItemEntry item = new ItemEntry(allItems.get(i).getKind(), allItems.get(i).count,allItems.get(i).getTag());
                if(item.getKind() != null && (item.getKind().equals(ItemKinds.ARMOR) || item.getKind().equals(ItemKinds.WEAPON) || item.getKind().equals(ItemKinds.TOOL) || item.getKind().equals(ItemKinds.FOOD) || item.getKind().equals(ItemKinds.MATERIAL))){
                    continue;
                }
                item.setTag(allItems.get(i).tag);
                for (ItemEntry item2 : getAllPendingItems()){
                    if (ItemEntry.matches(item,item2)){
                        continue added;
                    }
                }
                boolean flag = false;
                SlotOverlay last = null;
                for (int j = slots.size() - 1;j >= 0;j--) {
                    SlotOverlay slot = slots.get(j);
                    if (slot == null || slot.getItem() == null) {
                        continue;
                    }
                    if (slot.isFixed) {
                        continue;
                    }
                    if(canCombine(item, slot.getItem())){
                        if (last == null) {
                            last = slot;
                            last.setCount(item.count);
                            last.setLastUpdateTime(System.currentTimeMillis());
                            flag = true;
                        }else{
                            last.setCount(last.getCount() + slot.getCount());
                            slot.isFixed = true;
                        }
                    }
                }
                if (last != null) {
                    int index = slots.indexOf(last);
                    if (index >= 0) {
                        slots.remove(index);
                        slots.add(last);
                    }
                }
                if (!flag) {
                    SlotOverlay slotOverlay = new SlotOverlay(item, (int) Dimens.scaleX(1677.0F), (int) Dimens.scaleY(694.0F));
                    // Unmerged new overlays are collected separately, so the adjustment below
                    // touches only them.
                    slotList.add(slotOverlay);
                }
            }
            // Positions present in both snapshots whose entries differ add their count difference
            // to every collected overlay of the same kind.
            for (int i = 0;i < allCurrentItems.size();i++){
                if (allItems.get(i) == null || allItems.get(i).getKind() == null || allCurrentItems.get(i) == null || allCurrentItems.get(i).getKind() == null){
                    continue;
                }
                if (!ItemEntry.matches(allItems.get(i),allCurrentItems.get(i))){
                    for (int j = 0;j < slotList.size();j++) {
                        if (allItems.get(i).getKind() != slotList.get(j).getItem().getKind()){
                            continue;
                        }
                        // Example: 9 now, 6 before and an overlay holding 4 gives 3 + 4 = 7, and
                        // the overlay is replaced with a new one at the default position.
                        int amount = allItems.get(i).count - allCurrentItems.get(i).count + slotList.get(j).getItem().count;
                        ItemEntry item = new ItemEntry(slotList.get(j).getItem().getKind(), amount, slotList.get(j).getItem().getTag());
                        if (item.getKind() != null && (item.getKind().equals(ItemKinds.ARMOR) || item.getKind().equals(ItemKinds.WEAPON) || item.getKind().equals(ItemKinds.TOOL) || item.getKind().equals(ItemKinds.FOOD) || item.getKind().equals(ItemKinds.MATERIAL))) {
                            continue;
                        }
                        item.setTag(slotList.get(j).getItem().tag);
                        slotList.set(j, new SlotOverlay(item, (int) Dimens.scaleX(1677.0F), (int) Dimens.scaleY(694.0F)));
                    }
                }
            }
            // If the current snapshot is larger than itemMap, none of the branches above changes
            // anything.
            slots.addAll(slotList);
        }
        // Runs after every branch, so merged overlays never survive a refresh.
        clearSlots();
    }

    public static ItemEntry getCurrentItem(int index){
        if (currentItemMap.containsKey(index)){
            return currentItemMap.get(index);
        }
        return null;
    }

    /**
     * Rotates the snapshots. Each copy is taken before its source is cleared, otherwise slotMap
     * and pendingMap would end up empty.
     */
    public static void resetItems(){
        slotMap = null;
        slotMap = new HashMap<>(itemMap);
        itemMap.clear();
        pendingMap.clear();
        // pendingMap is cleared and then replaced with a new map, so any code still holding the
        // old pendingMap object sees it empty.
        pendingMap = new HashMap<>(currentItemMap);
        currentItemMap.clear();
    }

    /**
     * Matches by reference on kind and ignores null entries.
     */
    public static boolean containsItem(ItemKind kind){
        for (ItemEntry entry : itemMap.values()){
            if (entry == null || entry.getKind() != kind){
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Adds entries into both maps without clearing them first, so indexes not in the data keep
     * their old entries, and a repeated index keeps its last value.
     */
    public static void loadItems(NBTTagCompound nbt){
        // 10 is the NBT compound tag type, so only compound entries of the list are read.
        NBTTagList list = nbt.getTagList("itemsList", 10);
        for (int i = 0;i < list.tagCount();i++){
            NBTTagCompound tag = list.getCompoundTagAt(i);
            int index = tag.getInteger("index");
            if (tag.getTag("stack") == null){
                // A record without a stack still claims its index, holding null.
                itemMap.put(index,null);
            }else{
                itemMap.put(index, ItemEntry.fromTag((NBTTagCompound) tag.getTag("stack")));
            }
        }
        // Same record layout as itemsList, loaded into the earlier snapshot.
        list = nbt.getTagList("currentItemsList", 10);
        for (int i = 0;i < list.tagCount();i++){
            NBTTagCompound tag = list.getCompoundTagAt(i);
            int index = tag.getInteger("index");
            if (tag.getTag("stack") == null){
                currentItemMap.put(index,null);
            }else{
                currentItemMap.put(index, ItemEntry.fromTag((NBTTagCompound) tag.getTag("stack")));
            }
        }
    }
}
