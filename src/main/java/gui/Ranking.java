package gui;

/**
 * A ranking of entries by their priority ({@link PriorityComparator}).
 */
public class Ranking {
}
