package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraft.item.ItemStack;

/**
 * One item of the decor stash as the stash screen lists it: its position among the stash's items
 * (the identifier the take request names) and the stack.
 */
@Getter
@AllArgsConstructor
public class StashEntry {
    private final int identifier;
    private final ItemStack stack;
}
