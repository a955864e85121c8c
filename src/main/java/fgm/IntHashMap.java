/*
 * A hash map from primitive int keys to Object values, using chained buckets in an array whose
 * length is a power of two. Each lookup, insert and removal hashes the key with hash, picks a
 * bucket with indexFor and walks that bucket's linked chain. New entries go to the head of a
 * chain, and the table doubles through resize and transfer once size passes threshold. A separate
 * set of boxed keys is added to on put and removed from on remove.
 */
package fgm;

import java.util.HashSet;
import java.util.Set;

public class IntHashMap
{
	private transient Entry[] table = new Entry[16];
	private transient int size;
	/**
	 * Equals table length times loadFactor: 16 * 0.75 = 12.
	 */
	private int threshold = 12;
	private final float loadFactor = 0.75F;
	private transient volatile int modCount;
	private Set keys = new HashSet();
	private static final String CLASS_ID = "CL_00001490";

	// Spreads the higher bits of the key into the lower bits used for bucket selection.
	static int hash(int key)
	{
		int i = key;
		i ^= i >>> 20 ^ i >>> 12;
		return i ^ i >>> 7 ^ i >>> 4;
	}

	// The table length is always a power of two, so masking selects the bucket.
	private static int indexFor(int hash, int length)
	{
		// Example: hash 37 with length 16 gives 37 & 15 = 5.
		return hash & length - 1;
	}

	public Object get(int key)
	{
		int i = hash(key);
		for (Entry entry = this.table[indexFor(i, this.table.length)]; entry != null; entry = entry.next)
			if (entry.key == key)
				return entry.value;
		return null;
	}

	public boolean containsKey(int key)
	{
		return getEntry(key) != null;
	}

	final Entry getEntry(int key)
	{
		int i = hash(key);
		for (Entry entry = this.table[indexFor(i, this.table.length)]; entry != null; entry = entry.next)
			if (entry.key == key)
				return entry;
		return null;
	}

	public void put(int key, Object value)
	{
		this.keys.add(Integer.valueOf(key));
		int i = hash(key);
		int j = indexFor(i, this.table.length);
		for (Entry entry = this.table[j]; entry != null; entry = entry.next)
			if (entry.key == key) {
				entry.value = value;
				return;
			}
		this.modCount += 1;
		createEntry(i, key, value, j);
	}

	private void resize(int newCapacity)
	{
		// At 2^30 buckets the table stops growing, and a threshold of Integer.MAX_VALUE stops
		// further resize calls.
		if (this.table.length == 1073741824) {
			this.threshold = 2147483647;
		} else {
			Entry[] newTable = new Entry[newCapacity];
			transfer(newTable);
			this.table = newTable;
			this.threshold = ((int)(newCapacity * this.loadFactor));
		}
	}

	private void transfer(Entry[] newTable)
	{
		Entry[] oldTable = this.table;
		int j = newTable.length;
		for (int k = 0; k < oldTable.length; k++) {
			Entry entry = oldTable[k];
			if (entry != null) {
				oldTable[k] = null;
				do
				{
					Entry nextEntry = entry.next;
					// Uses the stored hash rather than rehashing the key; pushing onto the head
					// reverses each chain's order in the new table.
					int l = indexFor(entry.hash, j);
					entry.next = newTable[l];
					newTable[l] = entry;
					entry = nextEntry;
				} while (entry != null);
			}
		}
	}

	public Object remove(int key)
	{
		this.keys.remove(Integer.valueOf(key));
		Entry entry = removeEntryForKey(key);
		return entry == null ? null : entry.value;
	}

	final Entry removeEntryForKey(int key)
	{
		int i = hash(key);
		int j = indexFor(i, this.table.length);
		Entry previous = this.table[j];
		Entry current = previous;
		while (current != null)
		{
			Entry nextEntry = current.next;
			int k = current.key;
			if (k == key) {
				this.modCount += 1;
				this.size -= 1;
				// A match at the head replaces the bucket slot; otherwise its predecessor is
				// linked past it.
				if (previous == current)
					this.table[j] = nextEntry;
				else
					previous.next = nextEntry;
				return current;
			}
			previous = current;
			current = nextEntry;
		}
		// Reached only after the loop ends with current null, so a missing key yields null.
		return current;
	}

	public void clear()
	{
		this.modCount += 1;
		Entry[] entries = this.table;
		for (int i = 0; i < entries.length; i++)
			entries[i] = null;
		this.size = 0;
	}

	private void createEntry(int hash, int key, Object value, int index)
	{
		Entry entry = this.table[index];
		this.table[index] = new Entry(hash, key, value, entry);
		// The post-increment compares the count before this entry, so with threshold 12 the 13th
		// entry doubles the table to 32.
		if (this.size++ >= this.threshold) {
			resize(2 * this.table.length);
		}
	}

	/** One key-value pair of a bucket's chain; the hash is kept so resize need not rehash. */
	static class Entry
	{
		final int hash;
		final int key;
		Object value;
		Entry next;

		Entry(int hash, int key, Object value, Entry next)
		{
			this.hash = hash;
			this.key = key;
			this.value = value;
			this.next = next;
		}
	}
}
