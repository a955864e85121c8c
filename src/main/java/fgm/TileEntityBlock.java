package fgm;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block that holds a tile entity (a subclass makes it in createTileEntity), listed under the
 * category getCreativeTab gives; opaque says whether it fills its cell.
 */
public abstract class TileEntityBlock extends BlockContainer {

    protected TileEntityBlock(Material material, boolean opaque) {
        super(material);
        this.opaque = opaque;
        setCreativeTab(getCreativeTab().tab);
    }

    /** None here: a subclass gives its tile in createTileEntity. */
    @Override
    public TileEntity createNewTileEntity(World world, int metadata) {
        return null;
    }

    public BlockCategory getCreativeTab() {
        return BlockCategories.NONE;
    }

    /** The category the block stands in where it is only a placeholder. */
    public BlockCategory getPlaceholder() {
        return BlockCategories.NONE;
    }
}
