package gui;

import java.util.ArrayList;
import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class LocationTransition extends FZone
{
	private final Property<String> buttonId;
	private final Property<ArrayList<Location>> Callback;

	public LocationTransition()
	{
		super();

		// Default state has no location id and an empty list, so save writes an empty array.
		this.buttonId = new Property<String>(null);
		this.Callback = new Property<ArrayList<Location>>(new ArrayList<Location>());
	}

	public LocationTransition
	(
		ZoneAnchor						anchor,
		ZoneRegion						region,
		Property<String>				newLocation,
		Property<ArrayList<Location>>	locations)
	{
		super(ZoneType.TRANSITION, anchor, region);

		// Keeps the caller's Property objects themselves, so later sets through them are seen by
		// this zone.
		this.buttonId = newLocation;
		this.Callback = locations;
	}

	public LocationTransition
	(
		UUID uuid,
		ZoneAnchor						anchor,
		ZoneRegion						region,
		Property<String>				newLocation,
		Property<ArrayList<Location>>	locations)
	{
		super(uuid, ZoneType.TRANSITION, anchor, region);

		this.buttonId = newLocation;
		this.Callback = locations;
	}

	@Override
	public void save(NBTTagCompound tag)
	{
		super.save(tag);

		tag.setString("transitionNewLocation",
			  this.buttonId.get());

		NBTTagList array = new NBTTagList();

		for (Location location : this.Callback.get())
		{
			NBTTagCompound entryTag = new NBTTagCompound();

			location.writeTo(entryTag);
			array.appendTag(entryTag);
		}

		tag.setTag("transitionLocations", array);
	}

	@Override
	public void load(NBTTagCompound tag)
	{
		super.load(tag);

		// These keys must match the ones written in save, or saved values are not read back.
		this.buttonId.set(tag.
			getString("transitionNewLocation"));

		// Cleared first so loading into an existing zone replaces the entries instead of appending
		// duplicates.
		this.Callback.get().clear();

		// 10 is the element type id of the stored entries
		NBTTagList array = tag.getTagList
		(
			"transitionLocations",
			10
		);

		for (int i = 0; i < array.tagCount(); i++)
		{
			NBTTagCompound entryTag = array.getCompoundTagAt
			(
				i
			);

			Location location = new Location();

			location.readFrom(entryTag);
			this.Callback.get().add(location);
		}
	}
}
