package gui;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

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

    @Override
    public TileEntity createNewTileEntity(World world, int metadata) {
        return null;
    }
}
