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
        public boolean onBlockActivated(World p_149727_1_, int p_149727_2_, int p_149727_3_, int p_149727_4_, EntityPlayer p_149727_5_, int p_149727_6_, float p_149727_7_, float p_149727_8_, float p_149727_9_)
        {
            // Only the server changes inventories; the client just reports the click as handled.
            if (p_149727_1_.isRemote)
            {
                return true;
            }
            else
            {
            	NpcPedestalBlock tileentityfurnace = (NpcPedestalBlock)p_149727_1_.getTileEntity(p_149727_2_, p_149727_3_, p_149727_4_);
                ItemStack localItemStack = p_149727_5_.getCurrentEquippedItem();
                ItemStack currentItem = tileentityfurnace.getStackInSlot(0);
                // An empty hand takes whatever the pedestal holds.
                if(localItemStack == null && currentItem != null)
                {
                	// The slot is cleared before the player gets the stack, so the same stack is
                	// never held in both places.
                	tileentityfurnace.setInventorySlotContents(0, null);
                	p_149727_5_.inventory.setInventorySlotContents(p_149727_5_.inventory.currentItem, currentItem);
        			// This sends the changed slot to nearby clients.
        			p_149727_1_.markBlockForUpdate(p_149727_2_, p_149727_3_, p_149727_4_);
        			super.markBlockDirty(p_149727_1_, p_149727_2_, p_149727_3_, p_149727_4_);
                } 
                else
                {
                	// Only a HarvestItem can be placed; any other held item leaves both sides
                	// untouched.
                	if(localItemStack == null || localItemStack.getItem() == null || !(localItemStack.getItem() instanceof HarvestItem))
                    {
                		return true;
                    }
                	else if(localItemStack != null && currentItem == null)
                	{
                		tileentityfurnace.setInventorySlotContents(0, localItemStack);
                    	// The whole held stack moves onto the pedestal, not a single item.
                    	p_149727_5_.inventory.setInventorySlotContents(p_149727_5_.inventory.currentItem, null);
            			p_149727_1_.markBlockForUpdate(p_149727_2_, p_149727_3_, p_149727_4_);
            			super.markBlockDirty(p_149727_1_, p_149727_2_, p_149727_3_, p_149727_4_);
                	}
                }
                return true;
            }
        }

        @Override
        public void getSubBlocks(Item p_149666_1_, CreativeTabs p_149666_2_, List p_149666_3_)
        {
            // Five variants, metadata 0 to 4.
            p_149666_3_.add(new ItemStack(p_149666_1_, 1, 0));
            p_149666_3_.add(new ItemStack(p_149666_1_, 1, 1));
            p_149666_3_.add(new ItemStack(p_149666_1_, 1, 2));
            p_149666_3_.add(new ItemStack(p_149666_1_, 1, 3));
            p_149666_3_.add(new ItemStack(p_149666_1_, 1, 4));

        }

        @Override
        public int damageDropped(int p_149692_1_)
        {
            // The drop keeps the metadata as item damage, and onBlockPlacedBy turns it back into
            // metadata.
            return p_149692_1_;
        }
        
        @Override
        public void setBlockBoundsBasedOnState(IBlockAccess p_149719_1_, int p_149719_2_, int p_149719_3_, int p_149719_4_)
        {
        	// Without a NpcPedestalBlock the parent's bounds apply.
        	if(!(p_149719_1_.getTileEntity(p_149719_2_, p_149719_3_, p_149719_4_) instanceof NpcPedestalBlock))
        	{
        		super.setBlockBoundsBasedOnState(p_149719_1_, p_149719_2_, p_149719_3_, p_149719_4_);
        	}
        	else
        	{
        		NpcPedestalBlock te = (NpcPedestalBlock)p_149719_1_.getTileEntity(p_149719_2_, p_149719_3_, p_149719_4_);
        		
        		// even facings run along the x axis, odd ones along the z axis
	            if (te.facing % 2 == 0)
	            {
	                // Half a block high and 0.6 wide, centred from 0.2 to 0.8.
	                this.setBlockBounds(0.0F, 0.0F, 0.2F, 1.0F, 0.5F, 0.8F);
	            }
	            else
	            {
	                this.setBlockBounds(0.2F, 0.0F, 0.0F, 0.8F, 0.5F, 1.0F);
	            }
	            
        	}
        }

        @Override
        public void onBlockPlacedBy(World p_149689_1_, int p_149689_2_, int p_149689_3_, int p_149689_4_, EntityLivingBase p_149689_5_, ItemStack p_149689_6_)
        {
            super.onBlockPlacedBy(p_149689_1_, p_149689_2_, p_149689_3_, p_149689_4_, p_149689_5_, p_149689_6_);
            int l = p_149689_6_.getItemDamage();
            // Flag 2 sends the new metadata to clients, so the placed variant shows at once.
            p_149689_1_.setBlockMetadataWithNotify(p_149689_2_, p_149689_3_, p_149689_4_, l, 2);

        }

        /** The texture is borrowed from one of five blocks, picked by metadata modulo 7. */
        @Override
        @SideOnly(Side.CLIENT)
        public IIcon getIcon(int p_149691_1_, int p_149691_2_)
        {
        	// For example, metadata 8 gives 1 and blockA; 0, 5 and 6 all fall through to blockE.
        	int i2 = p_149691_2_ % 7;
            return i2 == 1 ? DefaultEntries.blockA.getIcon(p_149691_1_, 0) : i2 == 2 ? DefaultEntries.blockB.getIcon(p_149691_1_, 0) : i2 == 3 ? DefaultEntries.blockC.getIcon(p_149691_1_, 0)
                    : i2 == 4 ? DefaultEntries.blockD.getIcon(p_149691_1_, 0) : DefaultEntries.blockE.getIcon(p_149691_1_, 0);
        }


        @Override
        public TileEntity createNewTileEntity(World p_149915_1_, int p_149915_2_)
        {
            return new NpcPedestalBlock();
        }

        @Override
        public void breakBlock(World p_149749_1_, int p_149749_2_, int p_149749_3_, int p_149749_4_, Block p_149749_5_, int p_149749_6_)
        {
            NpcPedestalBlock storageTileEntity = (NpcPedestalBlock)p_149749_1_.getTileEntity(p_149749_2_,p_149749_3_,p_149749_4_);
            if (storageTileEntity != null)
            {
            	// Contents drop before the parent's break handling runs, while the tile entity
            	// still exists.
            	storageTileEntity.dropContents(p_149749_1_, p_149749_2_, p_149749_3_, p_149749_4_);

            	p_149749_1_.func_147453_f(p_149749_2_,p_149749_3_,p_149749_4_, p_149749_5_);
                super.breakBlock(p_149749_1_, p_149749_2_, p_149749_3_, p_149749_4_, p_149749_5_, p_149749_6_);
            }
        }
    }
