/*
 * An ArrayList that remembers whether any of its overridden mutators has been called, which
 * callers read through isDirty. The flag is raised before each call is handed to the superclass,
 * and nothing in the class lowers it, so removing an absent value or adding an empty collection
 * still counts.
 */
package fgm;

import java.util.ArrayList;
import java.util.Collection;

class DirtyList<E> extends ArrayList<E> 
{
	// set by any modifying call
	private boolean dirty = false;
	
	public DirtyList(Collection<? extends E> s)
	{
		// Copying the initial contents does not raise the flag.
		super(s);
	}

	public E set(int i, E newVal)
	{
		dirty = true;
		return super.set(i, newVal);
	}
	
	public boolean add(E newVal)
	{
		dirty = true;
		return super.add(newVal);
	}
	
	public void add(int i, E newVal)
	{
		dirty = true;
		super.add(i, newVal);
	}
	
	public E remove(int i)
	{
		dirty = true;
		return super.remove(i);
	}
	
	public boolean remove(Object val)
	{
		dirty = true;
		return super.remove(val);
	}
	
	public void clear()
	{
		dirty = true;
		super.clear();
	}
	
	public boolean addAll(Collection<? extends E> collection)
	{
		dirty = true;
		return super.addAll(collection);
	}
	
	public boolean addAll(int i, Collection<? extends E> collection)
	{
		dirty = true;
		return super.addAll(i, collection);
	}
	
	public boolean removeAll(Collection<?> collection)
	{
		dirty = true;
		return super.removeAll(collection);
	}
	
	public boolean retainAll(Collection<?> collection)
	{
		dirty = true;
		return super.retainAll(collection);
	}
	
	public boolean isDirty()
	{
		return dirty;
	}
}
