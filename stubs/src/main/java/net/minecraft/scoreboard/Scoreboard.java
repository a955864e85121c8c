// Stand-in for Minecraft's Scoreboard (net.minecraft.scoreboard): the objectives and scores of a world;
// here only the hook that an objective calls when it changes. The host sends the change to the players
// who see the scoreboard; no player sees it here, so nothing is sent.
package net.minecraft.scoreboard;

public class Scoreboard {
    public void markChanged(ScoreObjective objective) {
    }
}
