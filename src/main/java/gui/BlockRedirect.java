/*
 * Item built on ItemColored that places a lily pad on top of the targeted water block and tints
 * its icon with the lily pad's render colour.
 */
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
    
    private static final String __OBFID = "CL_00000074";

    public BlockRedirect(Block base) {
        super(base, false);
    }


    /**
     * Puts a lily pad one above the targeted block and returns the same stack, one
     * smaller unless the player is creative; every rejected case returns it unchanged.
     */
    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        
        // Passing true lets the ray trace stop on liquid blocks, so the water surface itself can
        // be the hit.
        MovingObjectPosition result = getMovingObjectPositionFromPlayer(world, player, true);
        
        // Null means nothing was hit within reach.
        if(result == null) {
            return stack;
        }

        // Hits on entities skip placement and fall through to return the stack unchanged.
        if(result.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {

            int x = result.blockX;
            int y = result.blockY;
            int z = result.blockZ;
            
            // Permission checks run before the block checks, so a disallowed position is rejected
            // without further inspection.
            if(!world.canMineBlock(player, x, y, z)) {
                return stack;
            }
            
            if(!player.canPlayerEdit(x, y, z, result.sideHit, stack)) {
                return stack;
            }
            
            // Only a Material.water block with metadata 0 qualifies as a base.
            if(!(world.getBlock(x, y, z).getMaterial() == Material.water && world.getBlockMetadata(x, y, z) == 0)) {
                return stack;
            }
            
            // The lily pad needs an empty space directly above the water.
            if(!world.isAirBlock(x, y + 1, z)) {
                return stack;
            }
            
            // Capture the target position so it can be restored if placement is cancelled
            BlockSnapshot snapshot = BlockSnapshot.getBlockSnapshot(world, x, y + 1, z);
            
            // The block is set before the event fires, so listeners see the placed lily pad and a
            // cancellation can roll it back from the snapshot.
            world.setBlock(x, y + 1, z, Blocks.waterlily);
            
            if(ForgeEventFactory.onPlayerBlockPlace(player, snapshot, ForgeDirection.UP).isCanceled()) {
                snapshot.restore(true, false);
                return stack;
            }
            
            // Creative players place without using up the item; in other modes the count can drop
            // to zero here.
            if(!player.capabilities.isCreativeMode) {
                stack.stackSize--;
            }
        }
        return stack;
    }


    @SideOnly(Side.CLIENT)
    @Override
        public int getColorFromItemStack(ItemStack stack, int pass) {
            // The stack's damage value is passed as block metadata, so the icon takes the placed
            // block's colour.
            return Blocks.waterlily.getRenderColor(stack.getItemDamage());
    }

}
