package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * One dialog held by a {@link DialogSlots}, keyed there by its slot; the owner is set when the
 * container loads it.
 */
public class DialogEntry
{
	public int slot = -1;

	public DialogSlots owner;

	public void readFromNBT(NBTTagCompound theTag)
	{
		this.slot = theTag.getInteger("Slot");
	}

	public NBTTagCompound writeToNBT(NBTTagCompound theTag)
	{
		theTag.setInteger("Slot", this.slot);
		return theTag;
	}
}
