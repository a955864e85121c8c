package gui;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** A carpenter's tool: told of each tick it is used, and asked what it may break and work on. */
public interface UpdateNotifier {
    void onUsingTick(ItemStack stack, EntityPlayer player);

    boolean canDestroy(ItemStack stack, EntityPlayer player);

    boolean isHammer(Block target);
}
