package gui;

/**
 * For each of the three sort modes, the column an entry's key has a value in (by key index), or
 * null where it has none.
 */
class SortTables {
	static final int SIZE = 4096;
	static final Side[] first = new Side[SIZE];
	static final Side[] second = new Side[SIZE];
	static final Side[] third = new Side[SIZE];
}
