// Stand-in for Minecraft's ScoreObjective (net.minecraft.scoreboard): one objective of a scoreboard; here
// the type alone, which the project's own objective extends.
package net.minecraft.scoreboard;

public abstract class ScoreObjective {
}
