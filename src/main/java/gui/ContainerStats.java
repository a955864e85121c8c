/*
 * Defines a container item whose fixed stats (slot count, rounded weight, tier) are set at
 * construction, while per-stack stats come from an "nbtKit" tag decoded with the item's tier. Each
 * getter repeats the same guarded lookup and falls back to zero when the stack, tag, kit or entry
 * is absent.
 */
package gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;

public class ContainerStats extends FgmItem {
    public int slotCount;
    public float weight;
    public int tier;

    public ContainerStats(
        int slotCountIn, float weightIn, int tierIn
    ) {
        setMaxStackSize(1);
        setCategory(FgmMod.CONTAINER_CATEGORY);

        slotCount = slotCountIn;
        // Stored weight keeps at most two decimals, so 1.237f is kept as 1.24f.
        weight = roundTwoDecimals(weightIn);
        tier = tierIn;
    }

    public static float roundTwoDecimals(float num) {
        // Scales by 100, rounds to the nearest int, then scales back: 1.237f gives 123.7, rounds
        // to 124, and returns 1.24f.
        return (float)(Math.round(num*100))/100;
    }

    /**
     * Returns only the stored "slotN" entries for indices below the slot count, skipping gaps, so
     * positions in the list need not match slot indices.
     */
    public List<ItemStack> getSlotItems(ItemStack stack) {
        List<ItemStack> items = new ArrayList<>();
        NBTTagCompound nbt = stack.getTagCompound();

        // A stack without a tag yields a count of 0, so the body never reads the null tag.
        for (int i = 0; i < getSlotCount(stack); i++) {
            if (nbt.hasKey("slot" + i)) {
                items.add(ItemStack.loadItemStackFromNBT(nbt.getCompoundTag("slot" + i)));
            }
        }

        return items;
    }
    /**
     * Reads "countSlots" from the decoded kit, expecting an Integer value.
     */
    public int getSlotCount(ItemStack stack) {
        int slotCount = 0;
        if (stack != null) {
            NBTTagCompound nbt = stack.getTagCompound();
            if (nbt != null && nbt.hasKey("nbtKit")) {
                KitData kit = NbtValues.cast(
                    tier, nbt.getTag("nbtKit"));

                if (kit != null && kit.getTag("countSlots") != null)
                    slotCount = (Integer)kit.getTag("countSlots").getValue();
            }

        }
        return slotCount;
    }
    /**
     * Same lookup as the slot count, reading "protection" as a Float.
     */
    public float getProtection(ItemStack stack) {
        float protection = 0f;
        if (stack != null) {
            NBTTagCompound nbt = stack.getTagCompound();
            if (nbt != null && nbt.hasKey("nbtKit")) {
                KitData kit = NbtValues.cast(
                    tier, nbt.getTag("nbtKit"));

                if (kit != null && kit.getTag("protection") != null)
                    protection = (Float)kit.getTag("protection").getValue();
            }

        }
        return protection;
    }
    /**
     * Reads "containerSPEED" as a Float.
     */
    public float getContainerSpeed(ItemStack stack) {
        float speed = 0f;
        if (stack != null) {
            NBTTagCompound nbt = stack.getTagCompound();
            if (nbt != null && nbt.hasKey("nbtKit")) {
                KitData kit = NbtValues.cast(
                    tier, nbt.getTag("nbtKit"));

                if (kit != null && kit.getTag("containerSPEED") != null)
                    speed = (Float)kit.getTag("containerSPEED").getValue();
            }

        }
        return speed;
    }
    /**
     * Reads "containerMAXWEIGHT" as a Float.
     */
    public float getContainerMaxWeight(ItemStack stack) {
        float speed = 0f;
        if (stack != null) {
            NBTTagCompound nbt = stack.getTagCompound();
            if (nbt != null && nbt.hasKey("nbtKit")) {
                KitData kit = NbtValues.cast(
                    tier, nbt.getTag("nbtKit"));

                if (kit != null && kit.getTag("containerMAXWEIGHT") != null)
                    speed = (Float)kit.getTag("containerMAXWEIGHT").getValue();
            }
        }
        return speed;
    }
}
