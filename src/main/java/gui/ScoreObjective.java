package gui;

import net.minecraft.scoreboard.Scoreboard;

/** The scoreboard a Score belongs to: it is told when one of its scores changes value. */
public class ScoreObjective extends Scoreboard {
    public void onScoreUpdated(Score score) {
    }
}
