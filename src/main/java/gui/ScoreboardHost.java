package gui;

/**
 * The scoreboard a score entry is shown for; the entry reads its label.
 */
public class ScoreboardHost {
    public String label;
}
