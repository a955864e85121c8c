/*
 * Matches an id together with an optional list of allowed values from 0 to 15; a null list accepts
 * any value for that id.
 */
package gui;

import org.apache.commons.lang3.ArrayUtils;

public class IntSet
{
	private int id = -1;
	// null means any value matches
	private int[] values = null;

	public IntSet(int id)
	{
		this.id = id;
	}

	public IntSet(int id, int value)
	{
		this.id = id;
		// An out-of-range value leaves values null, so this set then matches every value for the
		// id.
		if(value>=0 && value<=15)values = new int[]{value};
	}

	public IntSet(int id, int[] values)
	{
		this.id = id;
		this.values = values;
	}

	public int getId()
	{
		return id;
	}

	public int[] getValues()
	{
		return values;
	}

	public boolean matches(int id, int value)
	{
		if(id!=this.id)return false;
		if(values!=null)
		{
			boolean found = false;
			for(int i = 0; i<values.length; i++)
			{
				if(values[i]==value)
				{
					found = true;
					break;
				}
			}
			if(!found)return false;
		}
		return true;
	}

	public void add(int value)
	{
		// A wildcard set stays a wildcard, and duplicates or values outside 0 to 15 are ignored;
		// otherwise a new, longer array replaces the old one.
		if(values!=null && value>=0 && value<=15)
		{
			for(int i = 0; i<values.length; i++)
				if(values[i]==value)return;
			values = ArrayUtils.add(values, value);
		}
	}

	@Override
	public String toString()
	{
		return id+":"+ArrayUtils.toString(values);
	}
}
