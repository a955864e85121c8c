/*
 * Stores a slot number, a title and dialog entries keyed by each entry's own slot, and copies them
 * to and from NBT. Reading sets every loaded entry's owner to this object, and writing emits the
 * entries in the map's iteration order.
 */
package gui;

import java.util.HashMap;
import java.util.Set;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class DialogSlots
{
	public HashMap dialogs = new HashMap();

	public int slot = -1;

	public String title = "";

	public void readFromNBT(NBTTagCompound theTag)
	{
		this.slot  = theTag.getInteger("Slot");
		this.title = theTag.getString("Title");

		// Type 10 selects compound tags.
		final NBTTagList theDialogList = theTag.getTagList("Dialogs", 10);

		if (theDialogList != null)
		{
			for (int i = 0; i < theDialogList.tagCount(); i++)
			{
				final NBTTagCompound theDialog = theDialogList.getCompoundTagAt(i);

				final DialogEntry theDialogEntry = new DialogEntry();
				theDialogEntry.readFromNBT(theDialog);
				theDialogEntry.owner = this;

				// An entry with the same slot as an earlier one overwrites it, and entries already
				// in the map are kept.
				this.dialogs.put(theDialogEntry.slot, theDialogEntry);
			}
		}
	}

	public NBTTagCompound writeToNBT(NBTTagCompound theTag)
	{
		theTag.setInteger("Slot",  this.slot);
		theTag.setString("Title", this.title);

		final NBTTagList theDialogList = new NBTTagList();
		for (int theDialogId : (Set<Integer>)this.dialogs.keySet())
			theDialogList.appendTag(((DialogEntry)this.dialogs.get(theDialogId)).writeToNBT(new NBTTagCompound()));
		theTag.setTag("Dialogs", theDialogList);

		return theTag;
	}
}
