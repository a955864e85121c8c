package gui;

import net.minecraft.tileentity.TileEntity;

/** Where a container is opened: the tile entity that holds the container's own slots. */
public class ContainerContext {
    public final TileEntity holder;

    public ContainerContext(TileEntity holder) {
        this.holder = holder;
    }
}
