/*
 * Defines a bolt item that charges while use is held and then spawns an EntityBolt. Right-clicking
 * starts use for the 72000 ticks returned by e_. When a_ receives the ticks still left, it
 * converts the elapsed time into a charge between 0.2 and 1. It passes that charge to the new
 * entity.
 */
package gui;

import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class BoltItem extends Item {

    public BoltItem() {
        setUnlocalizedName("item_bolt");
        setCreativeTab(ModTabs.bolts);
        setMaxStackSize(1);
        setMaxDamage(0);
        setTextureName("somber_anomaly:bolt");
    }

    @Override
    public int getMaxItemUseDuration(ItemStack itemstack)
    {
        return 72000;
    }

    @Override
    public EnumAction getItemUseAction(ItemStack itemstack)
    {
        return EnumAction.bow;
    }

    @Override
    public int getItemStackLimit() {
        return 1;
    }
    
    @Override
    public ItemStack onItemRightClick(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        entityplayer.setItemInUse(itemstack, getMaxItemUseDuration(itemstack));
        return itemstack;
    }
    
    @Override
    public void onPlayerStoppedUsing(ItemStack itemstack, World world, EntityPlayer player, int ticks) {
        // Nothing spawns while ModState.active is false, however long use was held.
        if (!ModState.active) {
          return;
        }
        
        // Charge grows over 12 ticks of use, capped at full
        float f = (float)(getMaxItemUseDuration(itemstack) - ticks) / 12.0F;
        // f below 0.2 means fewer than 2.4 ticks elapsed, so a use of 2 ticks or less spawns no
        // bolt.
        if (f < 0.2D)
        {
          return;
        }
        // Any use of 12 or more ticks gives the same full charge of 1.
        if (f > 1.0F) {
          f = 1.0F;
        }
        
        world.spawnEntityInWorld(new EntityBolt(world, f, player));
    } 
    
}
