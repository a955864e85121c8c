package gui;

import java.util.Comparator;

/**
 * Compares entries by the owner's current sort mode and sort direction,
 * falling back to the entries' keys.
 */
class EntryComparator implements Comparator
{
	private static final String classId = "CL_00000728";

	/**
	 * Sort configuration passed in at construction.
	 */
	final SortConfig sortConfig;
	/**
	 * Owner of this comparer.
	 */
	final SortOwner owner;

	EntryComparator (SortOwner owner, SortConfig sortConfig)
	{
		this.owner = owner;
		this.sortConfig = sortConfig;
	}

	/**
	 * Sort the entries by checking the owner's sort mode and
	 * comparing the rankings of the matching sort table entries, AND checking keys
	 * which are kind of their rank in natural order.
	 */
	public int compareEntries (Entry entry_a, Entry entry_b)
	{
		int a = Sorter.keyOf (entry_a.getKey ()), b = Sorter.keyOf (entry_b.getKey ());
		Side aside = null, bside = null;
		
		// Modes other than 0, 1 and 2 leave both sides null, so only keys decide.
		if (this.owner.mode == 0) {
			
			aside = SortTables.first[a];
			bside = SortTables.first[b];
			
		} else if (this.owner.mode == 1) {
			
			aside = SortTables.second[a];
			bside = SortTables.second[b];
			
		} else if (this.owner.mode == 2) {
			
			aside = SortTables.third[a];
			bside = SortTables.third[b];
			
		}
		
		// An entry with a table side always sorts before one without, whatever the direction.
		if (aside != null || bside != null)
		{
			if (aside == null)
			{
				return 1;
			}
			
			if (bside == null)
			{
				return -1;
			}
			
			int rab = this.owner.sorter.ranking.rankOf (aside);
			int rba = this.owner.sorter.ranking.rankOf (bside);
			
			if (rab != rba)
			{
				// The direction scales the rank difference, so a negative direction reverses rank
				// order.
				return (rab - rba) * this.owner.direction;
			}
		}
		
		// Ties and unranked pairs fall back to ascending key order, ignoring direction.
		return a - b;
	}

	@Override
	public int compare (Object first, Object second)
	{
		return this.compareEntries ((Entry) first, (Entry) second);
	}
}
