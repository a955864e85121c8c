/*
 * Defines a pedestal block with five metadata variants whose tile entity holds one item stack in
 * slot 0. When the block is placed, the item's damage is copied into block metadata. That metadata
 * then picks the texture and is returned as the dropped item's damage, so a variant survives being
 * broken and placed again. Right-clicking on the server moves stacks between the player's selected
 * slot and the pedestal, then refreshes the block. The tile entity's facing sets a half-height
 * collision box, and breaking the block drops the stored contents.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class CustomBlockRenderer extends AbstractNeighborBlock
    {
        public CustomBlockRenderer()
        {

            super(DefaultEntries.blockA);
        }
        
        /**
         * Swaps the stack on the pedestal with the player's held item:
         * an empty hand takes the stored stack, a held HarvestItem is placed on an empty pedestal.
         */
        @Override
        public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
        {
            // isRemote is true on the client, and returning true there reports the click as
            // handled while the server performs the stack moves.
            if (world.isRemote)
            {
                return true;
            }
            else
            {
            	// The cast relies on the tile entity here being a NpcPedestalBlock, which
            	// createNewTileEntity supplies for each placed block.
            	NpcPedestalBlock pedestal = (NpcPedestalBlock)world.getTileEntity(x, y, z);
                ItemStack heldStack = player.getCurrentEquippedItem();
                ItemStack currentItem = pedestal.getStackInSlot(0);
                if(heldStack == null && currentItem != null)
                {
                	pedestal.setInventorySlotContents(0, null);
                	// The stored stack goes into the selected hotbar slot, which the null held
                	// stack shows is empty.
                	player.inventory.setInventorySlotContents(player.inventory.currentItem, currentItem);
        			// markBlockForUpdate resends the block to clients so they see the changed
        			// pedestal contents.
        			world.markBlockForUpdate(x, y, z);
        			super.markBlockDirty(world, x, y, z);
                } 
                else
                {
                	// A held item that is not a HarvestItem ends the click with no change. When
                	// the pedestal already holds a stack and a HarvestItem is held, neither branch
                	// runs and nothing moves.
                	if(heldStack == null || heldStack.getItem() == null || !(heldStack.getItem() instanceof HarvestItem))
                    {
                		return true;
                    }
                	else if(heldStack != null && currentItem == null)
                	{
                		pedestal.setInventorySlotContents(0, heldStack);
                    	player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
            			world.markBlockForUpdate(x, y, z);
            			super.markBlockDirty(world, x, y, z);
                	}
                }
                return true;
            }
        }

        @Override
        public void getSubBlocks(Item item, CreativeTabs tab, List list)
        {
            // Damage values 0 to 4 are listed; getIcon maps 1 to 4 onto blockA to blockD and 0
            // onto blockE.
            list.add(new ItemStack(item, 1, 0));
            list.add(new ItemStack(item, 1, 1));
            list.add(new ItemStack(item, 1, 2));
            list.add(new ItemStack(item, 1, 3));
            list.add(new ItemStack(item, 1, 4));

        }

        @Override
        public int damageDropped(int meta)
        {
            // Returning the metadata keeps the variant on the dropped item, and onBlockPlacedBy
            // copies it back into metadata on placement.
            return meta;
        }
        
        @Override
        public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z)
        {
        	// Without a NpcPedestalBlock the parent's bounds apply.
        	if(!(world.getTileEntity(x, y, z) instanceof NpcPedestalBlock))
        	{
        		super.setBlockBoundsBasedOnState(world, x, y, z);
        	}
        	else
        	{
        		NpcPedestalBlock te = (NpcPedestalBlock)world.getTileEntity(x, y, z);
        		
        		// even facings run along the x axis, odd ones along the z axis
	            if (te.facing % 2 == 0)
	            {
	                // The box is half a block tall and spans z from 0.2 to 0.8. For example,
	                // facing 2 gives this box and facing 3 gives the one below.
	                this.setBlockBounds(0.0F, 0.0F, 0.2F, 1.0F, 0.5F, 0.8F);
	            }
	            else
	            {
	                this.setBlockBounds(0.2F, 0.0F, 0.0F, 0.8F, 0.5F, 1.0F);
	            }
	            
        	}
        }

        @Override
        public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
        {
            super.onBlockPlacedBy(world, x, y, z, placer, stack);
            int meta = stack.getItemDamage();
            // Flag 2 sends the new metadata to clients, so getIcon can pick the matching texture
            // there.
            world.setBlockMetadataWithNotify(x, y, z, meta, 2);

        }

        /** The texture is borrowed from one of five blocks, picked by metadata modulo 7. */
        @Override
        @SideOnly(Side.CLIENT)
        public IIcon getIcon(int side, int meta)
        {
        	// For example, metadata 8 gives 8 % 7 = 1, which selects blockA, while 0, 5 and 6 fall
        	// through to blockE.
        	int i2 = meta % 7;
            return i2 == 1 ? DefaultEntries.blockA.getIcon(side, 0) : i2 == 2 ? DefaultEntries.blockB.getIcon(side, 0) : i2 == 3 ? DefaultEntries.blockC.getIcon(side, 0)
                    : i2 == 4 ? DefaultEntries.blockD.getIcon(side, 0) : DefaultEntries.blockE.getIcon(side, 0);
        }


        @Override
        public TileEntity createNewTileEntity(World world, int meta)
        {
            return new NpcPedestalBlock();
        }

        @Override
        public void breakBlock(World world, int x, int y, int z, Block block, int meta)
        {
            // Contents are dropped before the parent's breakBlock, and the parent's breakBlock
            // runs only when a tile entity is found here.
            NpcPedestalBlock storageTileEntity = (NpcPedestalBlock)world.getTileEntity(x,y,z);
            if (storageTileEntity != null)
            {
            	storageTileEntity.dropContents(world, x, y, z);

            	world.func_147453_f(x,y,z, block);
                super.breakBlock(world, x, y, z, block, meta);
            }
        }
    }
