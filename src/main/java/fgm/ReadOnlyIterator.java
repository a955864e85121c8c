/*
 * Iterator over an ItemList's entries that forwards hasNext and next to the list's own iterator.
 */
package fgm;

import java.util.Iterator;

class ReadOnlyIterator implements Iterator {
	private final Iterator delegate;
	final ItemList owner;

	ReadOnlyIterator(final ItemList owner) {
		this.owner = owner;
		this.delegate = owner.entries.iterator();
	}

	@Override
	public boolean hasNext() {
		return this.delegate.hasNext();
	}

	@Override
	public Object next() {
		return this.delegate.next();
	}

	@Override
	public void remove() {
		// Removal always throws, so the owner's entries cannot be changed through this iterator.
		throw new UnsupportedOperationException();
	}
}
