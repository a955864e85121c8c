package gui;

import java.util.HashMap;
import java.util.Set;

public class DialogSlots
{
	public HashMap dialogs = new HashMap();

	public int slot = -1;

	public String title = "";

	public void readFromNBT(TagCompound theTag)
	{
		this.slot  = theTag.getInt("Slot");
		this.title = theTag.getString("Title");

		final TagList theDialogList = theTag.getTagList("Dialogs", 10);

		if (theDialogList != null)
		{
			for (int i = 0; i < theDialogList.size(); i++)
			{
				final TagCompound theDialog = theDialogList.getCompoundAt(i);

				final DialogEntry theDialogEntry = new DialogEntry();
				theDialogEntry.readFromNBT(theDialog);
				// Each loaded entry points back to this container.
				theDialogEntry.owner = this;

				// Keyed by the entry's own slot, so a later entry with the same slot replaces an
				// earlier one.
				this.dialogs.put(theDialogEntry.slot, theDialogEntry);
			}
		}
	}

	public TagCompound writeToNBT(TagCompound theTag)
	{
		theTag.setInt("Slot",  this.slot);
		theTag.setString("Title", this.title);

		final TagList theDialogList = new TagList();
		// Written in HashMap key order, so list order can change between saves.
		for (int theDialogId : (Set<Integer>)this.dialogs.keySet())
			theDialogList.add(((DialogEntry)this.dialogs.get(theDialogId)).writeToNBT(new TagCompound()));
		theTag.setTag("Dialogs", theDialogList);

		return theTag;
	}
}
