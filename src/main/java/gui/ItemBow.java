/*
 * A combat-tab item that, on right click, takes one from the stack outside creative mode, plays a
 * bow sound and, only on the server, spawns a ChargeEntity for the player; on the client it always
 * draws with the effect glint.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.entity.Entity;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBow extends Item {
    private static final String OBFUSCATION_ID = "CL_00000028";

    public ItemBow() {
        this.setCreativeTab(CreativeTabs.tabCombat);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack,
                                      World world,
                                      EntityPlayer player) {
        if (!player.capabilities.isCreativeMode) {
            stack.stackSize--;
        }

        // Pitch runs from about 0.33 to 0.5; a random float of 0.5 gives 0.4 / 1.0 = 0.4.
        world.playSoundAtEntity((Entity) player, "random.bow", 0.5F, 0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));

        if (!world.isRemote) {
            world.spawnEntityInWorld(new ChargeEntity(world, player));
        }

        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean hasEffect(ItemStack stack) {
        return true;
    }
}
