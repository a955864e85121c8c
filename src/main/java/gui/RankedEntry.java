package gui;

/**
 * An entry of a {@link Ranking}: the higher its priority, the earlier it comes.
 */
public class RankedEntry {
    public int priority;
}
