package gui;

import net.minecraft.tileentity.TileEntity;

/** The fire tile a campfire item cooks on (CampfireItem.getCookTime's first argument). */
public class StoredEntry extends TileEntity {
}
