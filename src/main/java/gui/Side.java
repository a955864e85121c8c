package gui;

/**
 * A column of a sortable table that an entry may have a value in.
 */
class Side {
	final String name;

	Side(String name) {
		this.name = name;
	}
}
