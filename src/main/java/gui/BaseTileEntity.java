package gui;

import net.minecraft.tileentity.TileEntity;

/**
 * The project's tile entity base: Minecraft's TileEntity, with the variant (the side a part sits
 * against) and state that the blocks read back to size themselves.
 */
public class BaseTileEntity extends TileEntity {
    public int variant;
    public int state;

    /** The redstone power the tile gives out (none unless a subclass says). */
    public int getPowerOutput() {
        return 0;
    }

    /** Works the state out again from what the tile keeps (a tile that keeps nothing more leaves it). */
    public void resetState() {
    }
}
