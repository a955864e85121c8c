/*
 * Wraps a single double as a binary tag of type id 6, written and read as eight bytes, and
 * converts it to the other numeric types by flooring and, for the narrow types, masking to the low
 * bits.
 */
package gui;

import net.minecraft.nbt.NBTSizeTracker;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import net.minecraft.nbt.NBTBase;

public class DoubleTag extends NBTBase.NBTPrimitive
{
	private double value;
	private static final String CLASS_ID = "CL_00001218";

	DoubleTag()
	{
	}

	public DoubleTag(double value)
	{
		this.value = value;
	}

	@Override
	void write(DataOutput output) throws IOException
	{
		output.writeDouble(value);
	}

	@Override
	void read(DataInput input, int depth, NBTSizeTracker tracker) throws IOException
	{
		// Reports 64 to the size tracker before the eight bytes are read.
		tracker.func_152450_a(64L);
		value = input.readDouble();
	}

	@Override
	public byte getId()
	{
		return (byte) 6;
	}

	@Override
	public String toString()
	{
		return value + "d";
	}

	@Override
	public NBTBase copy()
	{
		return new DoubleTag(value);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (super.equals(obj))
		{
			DoubleTag other = (DoubleTag) obj;
			return value == other.value;
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		long i = Double.doubleToLongBits(value);
		// Folds the 64 raw bits into 32 by xoring the high half onto the low half, then mixes in
		// the base hash.
		return super.hashCode() ^ (int) (i ^ i >>> 32);
	}

	@Override
	public long getLong()
	{
		return (long) Math.floor(value);
	}

	@Override
	public int getInt()
	{
		return MathUtil.floor(value);
	}

	@Override
	public short getShort()
	{
		// Keeps only the low 16 bits of the floored value, so a floor of 70000 gives 4464.
		return (short) (MathUtil.floor(value) & 65535);
	}

	@Override
	public byte getByte()
	{
		return (byte) (MathUtil.floor(value) & 255);
	}

	@Override
	public double getDouble()
	{
		return value;
	}

	@Override
	public float getFloat()
	{
		return (float) value;
	}
}
