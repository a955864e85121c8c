package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's roster: its members ({@link SizeComparator} sorts rosters by their size).
 */
public class Roster {
	public final List members = new ArrayList();
}
