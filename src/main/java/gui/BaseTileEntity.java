package gui;

import net.minecraft.tileentity.TileEntity;

/**
 * The project's tile entity base: Minecraft's TileEntity, with the variant (the side a part sits
 * against) and state that the blocks read back to size themselves.
 */
public class BaseTileEntity extends TileEntity {
    public int variant;
    public int state;
}
