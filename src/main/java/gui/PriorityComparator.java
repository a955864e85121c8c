/*
 * Orders RankedEntry objects so that higher priorities come first.
 */
package gui;

import java.util.Comparator;

class PriorityComparator implements Comparator {

  PriorityComparator(Ranking ranking) {
  }

  // Sorts by descending priority
  @Override
  public int compare(Object o1, Object o2) {
    // Example: priorities 5 and 3 give -1, so 5 sorts first; equal priorities give 0.
    return (((RankedEntry) o1).priority
        ==
        ((RankedEntry) o2).priority)
        ? 0
        : (((RankedEntry) o1).priority
            >
            ((RankedEntry) o2).priority)
            ? -1
            : 1;
  }

}
