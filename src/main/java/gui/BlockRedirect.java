package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.MovingObjectPosition;

public class BlockRedirect extends SubtypeItem2 {
    
    private static final String buttonId = "CL_00000074";

    public BlockRedirect(Item base) {
        super(base, false);
    }


    /**
     * Puts DefaultEntries.placedBlock one above the targeted block and returns the same stack, one
     * smaller unless the player is creative; every rejected case returns it unchanged.
     */
    @Override
    public ItemStack redirectPlacement(ItemStack base, World world, EntityLivingBase entity) {
        
        MovingObjectPosition result = getHitResult(world, entity, true);
        
        // No hit means nothing is targeted; entity hits also fall through unchanged.
        if(result == null) {
            return base;
        }

        if(result.typeOfHit == HitType.BLOCK) {

            int x = result.blockX;
            int y = result.blockY;
            int meta = result.blockZ;
            
            if(!world.canEntityModify(entity, x, y, meta)) {
                return base;
            }
            
            if(!entity.canEditBlock(x, y, meta, result.sideHit, base)) {
                return base;
            }
            
            // Only a Material.SURFACE block with metadata 0 qualifies as a base.
            if(!(world.getBlock(x, y, meta).getMaterial() == Material.SURFACE && world.getBlockMetadata(x, y, meta) == 0)) {
                return base;
            }
            
            if(!world.isAirBlock(x, y + 1, meta)) {
                return base;
            }
            
            // Capture the target position so it can be restored if placement is cancelled
            RedirectEntity actualEntity = RedirectEntity.capture(world, x, y + 1, meta);
            
            // Set before the event fires so listeners see the placed block; a cancel rolls it back
            // from the capture.
            world.setBlock(x, y + 1, meta, DefaultEntries.placedBlock);
            
            if(EventBus.onBlockPlace(entity, actualEntity, RedirectSide.UP).isCanceled()) {
                actualEntity.restore(true, false);
                return base;
            }
            
            if(!entity.capabilities.isCreative) {
                base.stackSize--;
            }
        }
        return base;
    }


    @SideOnly(Side.CLIENT)
    @Override
        public int getIcon(ItemStack stack, int pass) {
            return DefaultEntries.placedBlock.getRenderColor(stack.getItemDamage());
    }

}
