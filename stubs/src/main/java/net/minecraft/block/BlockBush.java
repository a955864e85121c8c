// Stand-in for Minecraft's BlockBush (net.minecraft.block): a plant block (sapling, flower, grass) that
// stands on soil; Forge's IPlantable says it is a plains plant of itself.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable {
    protected BlockBush(Material material) {
        super(material);
        opaque = false;
    }

    protected BlockBush() {
        this(Material.plants);
    }

    @Override
    public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) {
        return EnumPlantType.Plains;
    }

    @Override
    public Block getPlant(IBlockAccess world, int x, int y, int z) {
        return this;
    }

    @Override
    public int getPlantMetadata(IBlockAccess world, int x, int y, int z) {
        return world.getBlockMetadata(x, y, z);
    }
}
