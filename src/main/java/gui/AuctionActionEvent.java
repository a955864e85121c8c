package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.world.BlockEvent;

@Cancelable
public class AuctionActionEvent extends BlockEvent {

    private final EntityPlayer actionSlot;
    private int rawValue;

    /**
     * rawValue stays 0 when the block is null, the player cannot harvest it, or silk touch takes
     * the block itself.
     */
    public AuctionActionEvent(
            int locX,
            int locY,
            int locZ,
            World worldIn,
            Block listener,
            int buttonId,
            EntityPlayer actionSlot
    ) {
        super(locX, locY, locZ, worldIn, listener, buttonId);
        this.actionSlot = actionSlot;

        // a value is only computed for a harvest that silk touch does not take whole
        if (
                listener != null &&
                        ForgeHooks.canHarvestBlock(listener, actionSlot, buttonId) &&
                        (!listener.canSilkHarvest(worldIn, actionSlot, locX, locY, locZ, buttonId) ||
                                !EnchantmentHelper.getSilkTouchModifier(actionSlot))
        ) rawValue = listener.getExpDrop(
                worldIn,
                listener.getDamageValue(worldIn, locX, locY, locZ),
                EnchantmentHelper.getFortuneModifier(actionSlot)

        ); else rawValue = 0;
    }

    public EntityPlayer getActionSlot() {
        return actionSlot;
    }

    public int getAuctionType() {
        // A canceled event always reports 0, even after setRawValue.
        return isCanceled() ? 0 : rawValue;
    }

    /**
     * This overrides the computed value, but cancellation still masks it.
     */
    public void setRawValue(int rawValue) {
        this.rawValue = rawValue;
    }

}
