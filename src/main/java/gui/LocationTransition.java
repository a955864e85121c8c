/*
 * Models a zone with event type TRANSITION that holds a destination name and a list of points, and
 * saves and restores both through NBT tags. writeTo and readFrom each call the base zone first,
 * then handle the two extra keys, with points stored as compound tags in list order.
 */
package gui;

import fgm.FZoneRegion;

import java.util.ArrayList;
import java.util.UUID;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class LocationTransition extends FZone
{
	private final Property<String> newLocation;
	private final Property<ArrayList<Point>> locations;

	/**
	 * Starts with no destination name and an empty point list that no caller holds.
	 */
	public LocationTransition()
	{
		super();

		this.newLocation = new Property<String>(null);
		this.locations = new Property<ArrayList<Point>>(new ArrayList<Point>());
	}

	/**
	 * Stores the given Property objects themselves, so the caller and this zone share them.
	 */
	public LocationTransition
	(
		ShapeType						anchor,
		FZoneRegion						region,
		Property<String>				newLocation,
		Property<ArrayList<Point>>	locations)
	{
		super(EventType.TRANSITION, anchor, region);

		this.newLocation = newLocation;
		this.locations = locations;
	}

	public LocationTransition
	(
		UUID uuid,
		ShapeType						anchor,
		FZoneRegion						region,
		Property<String>				newLocation,
		Property<ArrayList<Point>>	locations)
	{
		super(uuid, EventType.TRANSITION, anchor, region);

		this.newLocation = newLocation;
		this.locations = locations;
	}

	@Override
	public void writeTo(NBTTagCompound tag)
	{
		super.writeTo(tag);

		// The destination key is written only when a name is set.
		if (this.newLocation.get() != null)
		{
			tag.setString("transitionNewLocation",
				  this.newLocation.get());
		}

		NBTTagList array = new NBTTagList();

		for (Point location : this.locations.get())
		{
			NBTTagCompound entryTag = new NBTTagCompound();

			location.writeTo(entryTag);
			array.appendTag(entryTag);
		}

		tag.setTag("transitionLocations", array);
	}

	@Override
	public void readFrom(NBTTagCompound tag)
	{
		super.readFrom(tag);

		this.newLocation.set(tag.
			getString("transitionNewLocation"));

		// Emptied in place so that reading replaces the current points rather than appending to
		// them, and any holder of the same list sees the change.
		this.locations.get().clear();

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

			Point location = new Point();

			location.readFrom(entryTag);
			this.locations.get().add(location);
		}
	}
}
