/*
 * Orders rosters by member count, smallest first, through the difference of sizes.
 */
package gui;

import java.util.Comparator;

public class SizeComparator implements Comparator<Roster> {
	public int compare(Roster r1, Roster r2){
		return r1.members.size() - r2.members.size();
	}
}
