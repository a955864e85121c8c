/*
 * A tile entity type that adds nothing to TileEntity.
 */
package gui;

import net.minecraft.tileentity.TileEntity;

public class FallbackEntity extends TileEntity {}
