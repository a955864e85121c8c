/*
 * Holds one int score that belongs to an objective, a player entry and a name, and reports each
 * real change of value to the objective. addScore, removeScore and increment refuse to change the
 * value when the player entry's criteria is read-only. setValue and updateFromList skip that
 * check, and updateFromList takes the value the criteria computes from a player list.
 */
package gui;

import java.util.Comparator;
import java.util.List;

public class Score {
    /**
     * Shared, raw-typed comparator instance for sorting scores.
     */
    public static final Comparator COMPARATOR = new ScoreComparator();
    private final ScoreObjective objective;
    private final PlayerEntry playerEntry;
    private final String name;
    private int value;
    private static final String CLASS_ID = "CL_00000617";

    public Score(ScoreObjective objective, PlayerEntry playerEntry, String name) {
        this.objective = objective;
        this.playerEntry = playerEntry;
        this.name = name;
    }

    /**
     * Goes through setValue so the objective is notified; plain int addition, so a large amount
     * wraps around.
     */
    public void addScore(int amount) {
        if (this.playerEntry.getCriteria().isReadOnly())
            throw new IllegalStateException("Cannot modify read-only score");
        this.setValue(this.getValue() + amount);
    }

    public void removeScore(int amount) {
        if (this.playerEntry.getCriteria().isReadOnly())
            throw new IllegalStateException("Cannot modify read-only score");
        this.setValue(this.getValue() - amount);
    }

    /**
     * The read-only check repeats the one in addScore, which still runs.
     */
    public void increment() {
        if (this.playerEntry.getCriteria().isReadOnly())
            throw new IllegalStateException("Cannot modify read-only score");
        this.addScore(1);
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The new value is stored before notifying, so the objective reads it: with value 5,
     * setValue(5) notifies nothing, while setValue(7) notifies once.
     */
    public void setValue(int newValue) {
        int i = this.value;
        this.value = newValue;

        // only notify the objective when the value actually changed
        if (i != newValue)
            this.getObjective().onScoreUpdated(this);
    }

    public PlayerEntry getPlayerEntry() {
        return this.playerEntry;
    }

    public String getName() {
        return this.name;
    }

    public ScoreObjective getObjective() {
        return this.objective;
    }

    public void updateFromList(List players) {
        this.setValue(this.playerEntry.getCriteria().countScores(players));
    }
}
