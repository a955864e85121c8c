package fgm;

/** The tile of fgm/BlurBlock: where it is mounted (MountedTileEntity's state and variant). */
public class BlurTileEntity extends MountedTileEntity {
}
