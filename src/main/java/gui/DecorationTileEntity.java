package gui;

/**
 * The tile entity of the decoration block (TechneModelRenderer): a rotatable tile.
 */
public class DecorationTileEntity extends RotatableTileEntity {
}
