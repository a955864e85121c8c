/*
 * Turns a food item into a plantable one: it can still be eaten, but right-clicking the top face
 * of a block that can sustain it plants the seed block one above and uses up one item. The
 * IPlantable methods report it as a Crop-type plant whose block is that same seed, and the ground
 * block's canSustainPlant check in onItemUse is made against them.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.block.Block;
import net.minecraft.item.ItemFood;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class CropBlock extends ItemFood implements IPlantable {
    private Block seed;
    private Block crop;
    private static final String CLASS_ID = "CL_00000060";

    public CropBlock(final int healAmount, final float saturationModifier, final Block seed, final Block crop) {
        // The false flag is the ItemFood wolf-meat setting, so wolves do not treat this food as
        // their favoured meat.
        super(healAmount, saturationModifier, false);
        this.seed = seed;
        this.crop = crop;
    }

    @Override
    public boolean onItemUse(final ItemStack stack, final EntityPlayer player, final World world, final int x, final int y, final int z, final int side, final float hitX, final float hitY, final float hitZ) {
        // Side 1 is the top face, so clicks on the sides or bottom never plant.
        if (side != 1) {
            return false;
        } else if (player.canPlayerEdit(x, y, z, side, stack) && player.canPlayerEdit(x, y + 1, z, side, stack)
                && world.getBlock(x, y, z).canSustainPlant(world, x, y, z, ForgeDirection.UP, this) && world.isAirBlock(x, y + 1, z)) {
            // The seed block goes in the air block above the clicked ground, and both positions
            // must be editable by the player.
            world.setBlock(x, y + 1, z, this.seed);
            // One item is spent per successful planting, and planting only happens when the
            // earlier checks pass.
            --stack.stackSize;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public EnumPlantType getPlantType(final IBlockAccess world, final int x, final int y, final int z) {
        // Reporting Crop makes canSustainPlant accept the ground as a crop would, such as
        // farmland.
        return EnumPlantType.Crop;
    }

    @Override
    public Block getPlant(final IBlockAccess world, final int x, final int y, final int z) {
        return this.seed;
    }

    @Override
    public int getPlantMetadata(final IBlockAccess world, final int x, final int y, final int z) {
        // The seed is always placed with metadata 0.
        return 0;
    }
}
