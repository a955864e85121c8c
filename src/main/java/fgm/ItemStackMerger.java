/*
 * Merges a list of stack entries, combining matching item stacks and splitting large results into
 * chunks. mergeStacks skips null entries and entries without an item. It passes jar, quantity jar
 * and arrow entries through one by one, each on its own. Other entries fold into the first earlier
 * entry that areCompatible accepts, summing value and stack size. Any merged stack over 200 is
 * then cut into 200-item chunks, with its value shared out by item count.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public class ItemStackMerger
        extends MergerBase
        implements MergerContract {

    /**
     * Stacks match only when item, damage and tags all agree; a null on either side never matches.
     */
    private boolean areCompatible(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return false;
        }
        if (a.getItem() != b.getItem()) {
            return false;
        }
        if (a.getItemDamage() != b.getItemDamage()) {
            return false;
        }
        return ItemStack.areItemStackTagsEqual(a, b);
    }

    private List<StackEntry> mergeStacks(
            List<StackEntry> results) {
        List itemMismatches = new ArrayList<>();
        List results2 = new ArrayList<>();
        if (results == null) {
            return results2;
        }
        for (StackEntry inventoryResult : results) {
            if (inventoryResult == null || inventoryResult.stack == null || inventoryResult.stack.getItem() == null) {
                continue;
            }
            // These entries are never merged and appear in the output ahead of every merged entry.
            boolean isJar = inventoryResult.stack.getItem() instanceof JarItem;
            boolean isJarWithQ = inventoryResult.stack.getItem() instanceof QuantityJarItem;
            boolean isArrow = inventoryResult.stack.getItem() instanceof ArrowItem;
            if (isJar || isJarWithQ || isArrow) {
                ItemStack copy = inventoryResult.stack.copy();
                itemMismatches.add(new StackEntry(copy, inventoryResult.value, inventoryResult.source));
                continue;
            }
            boolean merged = false;
            for (StackEntry existing : (List<StackEntry>) results2) {
                if (!areCompatible(inventoryResult.stack, existing.stack)) continue;
                existing.value += inventoryResult.value;
                // A size of zero or less still counts as one item, so each merged entry grows the
                // size by at least one.
                int amountToAdd = inventoryResult.stack.stackSize > 0 ? inventoryResult.stack.stackSize : 1;
                existing.stack.stackSize += amountToAdd;
                merged = true;
                break;
            }
            if (merged) continue;
            ItemStack copy = inventoryResult.stack.copy();
            results2.add(new StackEntry(copy, inventoryResult.value, inventoryResult.source));
        }

        // Split oversized stacks into chunks of 200, sharing the value proportionally
        List combinedOutput = new ArrayList<>(itemMismatches);
        for (StackEntry res : (List<StackEntry>) results2) {
            // Sizes below one are treated as one, so such entries pass through as they are.
            int maxStack = Math.max(1, res.stack.stackSize);
            int totalAmount = res.value;
            if (maxStack <= 200) {
                combinedOutput.add(res);
                continue;
            }
            int fullStacks = maxStack / 200;
            int remainingFraction = maxStack % 200;
            double rawWeight = (double) totalAmount / maxStack;
            int assignedInChunks = 0;
            for (int i2 = 0; i2 < fullStacks; ++i2) {
                ItemStack stackForm = res.stack.copy();
                stackForm.stackSize = 200;
                // The rounded cumulative share minus what is already assigned keeps rounding error
                // from building up: value 10 over 450 items gives chunks of 4 (round 4.44) and 5
                // (round 8.89 minus 4).
                int segmentAmount = (int) Math.round(rawWeight * 200.0 * (i2 + 1)) - assignedInChunks;
                assignedInChunks += segmentAmount;
                combinedOutput.add(new StackEntry(stackForm, segmentAmount, res.source));
            }
            if (remainingFraction <= 0) continue;
            ItemStack remainderStack = res.stack.copy();
            remainderStack.stackSize = remainingFraction;
            // The remainder takes whatever value the chunks left, never below zero; in the
            // 450-item example, 50 items get 10 minus 9, which is 1.
            int remainingOrigin = Math.max(0, totalAmount - assignedInChunks);
            combinedOutput.add(new StackEntry(remainderStack, remainingOrigin, res.source));
        }
        return combinedOutput;
    }

}
