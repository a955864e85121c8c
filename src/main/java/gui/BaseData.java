package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The shape of a zone's region (FZone's CUBOID, CYLINDER and ROTATE_RECTANGLE: CuboidShape,
 * CircleZone, BoxData), kept in the zone's "region" compound.
 */
public abstract class BaseData {

    public abstract void save(NBTTagCompound compoundTag);

    public abstract void load(NBTTagCompound compoundTag);
}
