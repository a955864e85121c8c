package gui;

/**
 * What a sorted list is sorted by: the mode (0 to 2, which sort table), the direction (1 up, -1
 * down) and the columns' ranking.
 */
class SortOwner {
	int mode;
	int direction = 1;
	final Sorter sorter = new Sorter();
}
