package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemColored;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.ForgeEventFactory;

public class BlockRedirect extends ItemColored {
    
    private static final String buttonId = "CL_00000074";

    public BlockRedirect(Block base) {
        super(base, false);
    }


    /**
     * Puts a lily pad one above the targeted block and returns the same stack, one
     * smaller unless the player is creative; every rejected case returns it unchanged.
     */
    @Override
    public ItemStack onItemRightClick(ItemStack base, World world, EntityPlayer entity) {
        
        MovingObjectPosition result = getMovingObjectPositionFromPlayer(world, entity, true);
        
        // No hit means nothing is targeted; entity hits also fall through unchanged.
        if(result == null) {
            return base;
        }

        if(result.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {

            int x = result.blockX;
            int y = result.blockY;
            int meta = result.blockZ;
            
            if(!world.canMineBlock(entity, x, y, meta)) {
                return base;
            }
            
            if(!entity.canPlayerEdit(x, y, meta, result.sideHit, base)) {
                return base;
            }
            
            // Only a Material.water block with metadata 0 qualifies as a base.
            if(!(world.getBlock(x, y, meta).getMaterial() == Material.water && world.getBlockMetadata(x, y, meta) == 0)) {
                return base;
            }
            
            if(!world.isAirBlock(x, y + 1, meta)) {
                return base;
            }
            
            // Capture the target position so it can be restored if placement is cancelled
            BlockSnapshot actualEntity = BlockSnapshot.getBlockSnapshot(world, x, y + 1, meta);
            
            // Set before the event fires so listeners see the placed block; a cancel rolls it back
            // from the capture.
            world.setBlock(x, y + 1, meta, Blocks.waterlily);
            
            if(ForgeEventFactory.onPlayerBlockPlace(entity, actualEntity, ForgeDirection.UP).isCanceled()) {
                actualEntity.restore(true, false);
                return base;
            }
            
            if(!entity.capabilities.isCreativeMode) {
                base.stackSize--;
            }
        }
        return base;
    }


    @SideOnly(Side.CLIENT)
    @Override
        public int getColorFromItemStack(ItemStack stack, int pass) {
            return Blocks.waterlily.getRenderColor(stack.getItemDamage());
    }

}
