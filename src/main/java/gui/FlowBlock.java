package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.IIcon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;

public class FlowBlock
        extends Item {
    private static final String CLASS_ID = "CL_00001776";

    public FlowBlock() {
        setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIconFromDamage(int state) {
        return Items.potionitem.getIconFromDamage(0);
    }

    @Override
    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer face) {
        // Each check below returns the stack unchanged, so nothing is used up unless the hit is a
        // block, the position is valid and placeable, and the target cell is water.
        MovingObjectPosition loc = getMovingObjectPositionFromPlayer(world, face, true);
        if (loc == null)
            return stack;
        if (loc.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {
            int newDimension = loc.blockX;
            int newState = loc.blockY;
            int deltaFacing = loc.blockZ;
            if (!world.canMineBlock(face, newDimension, newState, deltaFacing))
                return stack;
            if (!face.canPlayerEdit(newDimension, newState, deltaFacing, loc.sideHit, stack))
                return stack;
            if (world.getBlock(newDimension, newState, deltaFacing)
                    .getMaterial() != Material.water)
                return stack;
            // use up one item and hand out the result, dropping it if it does not fit
            stack.stackSize--;
            // When the last item is used, the returned stack replaces the held one instead of the
            // result going into the inventory.
            if (stack.stackSize <= 0)
                return new ItemStack(Items.potionitem);
            if (!face.inventory.addItemStackToInventory(new ItemStack(Items.potionitem)))
                face.dropPlayerItemWithRandomChoice(new ItemStack(Items.potionitem, 1, 0), false);
        }
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerIcons(IIconRegister register) {}
}
