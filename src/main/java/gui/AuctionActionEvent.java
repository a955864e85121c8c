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

    private final EntityPlayer player;
    private int expToDrop;

    /**
     * expToDrop stays 0 when the block is null, the player cannot harvest it, or silk touch takes
     * the block itself.
     */
    public AuctionActionEvent(
            int locX,
            int locY,
            int locZ,
            World worldIn,
            Block block,
            int blockMetadata,
            EntityPlayer player
    ) {
        super(locX, locY, locZ, worldIn, block, blockMetadata);
        this.player = player;

        // a value is only computed for a harvest that silk touch does not take whole
        if (
                block != null &&
                        ForgeHooks.canHarvestBlock(block, player, blockMetadata) &&
                        (!block.canSilkHarvest(worldIn, player, locX, locY, locZ, blockMetadata) ||
                                !EnchantmentHelper.getSilkTouchModifier(player))
        ) expToDrop = block.getExpDrop(
                worldIn,
                block.getDamageValue(worldIn, locX, locY, locZ),
                EnchantmentHelper.getFortuneModifier(player)

        ); else expToDrop = 0;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public int getExpToDrop() {
        // A canceled event always reports 0, even after setExpToDrop.
        return isCanceled() ? 0 : expToDrop;
    }

    /**
     * This overrides the computed value, but cancellation still masks it.
     */
    public void setExpToDrop(int expToDrop) {
        this.expToDrop = expToDrop;
    }

}
