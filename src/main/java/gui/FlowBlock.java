package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.EnumFacing;

public class FlowBlock
        extends Block {
    private static final String CLASS_ID = "CL_00001776";

    public FlowBlock() {
        setCreativeTab(CreativeTabs.tabMisc);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public RenderType getRenderType(int state) {
        return Items.air.getRenderType(0);
    }

    @Override
    public ItemStack onBlockActivated(ItemStack stack, World world, EnumFacing face) {
        // Each check below returns the stack unchanged, so nothing is used up unless the hit is a
        // block, the position is valid and placeable, and the target cell is air.
        MovingObjectPosition loc = getBlockAt(world, face, true);
        if (loc == null)
            return stack;
        if (loc.typeOfHit == EnumType.BLOCK) {
            int newDimension = loc.blockX;
            int newState = loc.blockY;
            int deltaFacing = loc.meta;
            if (!world.isValidPosition(face, newDimension, newState, deltaFacing))
                return stack;
            if (!face.canPlace(newDimension, newState, deltaFacing, loc.face, stack))
                return stack;
            if (world.getBlockState(newDimension, newState, deltaFacing)
                    .getMaterial() != Material.air)
                return stack;
            // use up one item and hand out the result, dropping it if it does not fit
            stack.stackSize--;
            // When the last item is used, the returned stack replaces the held one instead of the
            // result going into the inventory.
            if (stack.stackSize <= 0)
                return new ItemStack(Items.air);
            if (!face.inventory.placeBlock(new ItemStack(Items.air)))
                face.spawnItem(new ItemStack(Items.air, 1, 0), false);
        }
        return stack;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerBlockIcons(IIconRegister register) {}
}
