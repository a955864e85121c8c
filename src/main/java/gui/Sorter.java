package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The sorting of a table: the rank of each column (its place in the ranking), and the index in the
 * sort tables of an entry's key.
 */
class Sorter {
	final Ranking ranking = new Ranking();

	/** The key's index in the sort tables: its low bits, within their size. */
	static int keyOf(long key) {
		return (int) (key & (SortTables.SIZE - 1));
	}

	static class Ranking {
		final List<Side> order = new ArrayList<>();

		/** Its place in the ranking; a column not ranked comes after all ranked ones. */
		int rankOf(Side side) {
			int index = order.indexOf(side);
			return index < 0 ? order.size() : index;
		}
	}
}
