package gui;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A block of the project that holds a tile entity; a subclass makes it in createTileEntity or
 * createNewTileEntity.
 */
public abstract class BaseBlock extends BlockContainer {

    protected BaseBlock(Material material) {
        super(material);
    }

    /** An anomaly's block (AcidmistBlock), of the anomaly material. */
    protected BaseBlock() {
        this(Materials.ANOMALY);
    }

    /** The block's quarter turn (0 to 3); a block that turns gives its own. */
    public int getRotation() {
        return 0;
    }

    /** Hook run once the subclass's constructor has set the block up. */
    protected void init() {
    }

    /** An Orientable block keeps each cell's wide metadata in a BlockState; other blocks make their own tile. */
    @Override
    public TileEntity createNewTileEntity(World world, int metadata) {
        return this instanceof fgm.Orientable ? new BlockState() : null;
    }

    /** Sets the bounds given for a part facing north, turned to face dir; up and down keep them. */
    protected void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ, ForgeDirection dir) {
        switch (dir) {
        case SOUTH:
            setBlockBounds(minX, minY, 1.0F - maxZ, maxX, maxY, 1.0F - minZ);
            break;
        case WEST:
            setBlockBounds(minZ, minY, 1.0F - maxX, maxZ, maxY, 1.0F - minX);
            break;
        case EAST:
            setBlockBounds(1.0F - maxZ, minY, minX, 1.0F - minZ, maxY, maxX);
            break;
        default:
            setBlockBounds(minX, minY, minZ, maxX, maxY, maxZ);
            break;
        }
    }
}
