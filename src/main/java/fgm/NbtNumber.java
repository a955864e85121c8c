/*
 * Abstract NBT tag base whose subclasses must give their stored number as a long, int, short,
 * byte, double and float.
 */
package fgm;

import net.minecraft.nbt.NBTBase;

public abstract class NbtNumber
        extends NBTBase
{
    private static final String TYPE_NAME = "CL_00001230";
    public abstract long getLongValue();
    public abstract int getIntValue();
    public abstract short getShortValue();
    public abstract byte getByteValue();
    public abstract double getDoubleValue();
    public abstract float getFloatValue();
}
