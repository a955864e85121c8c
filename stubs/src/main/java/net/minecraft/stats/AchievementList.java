// Stand-in for Minecraft's AchievementList (net.minecraft.stats): the vanilla achievements the project names.
package net.minecraft.stats;

public class AchievementList {
    public static final Achievement potion = new Achievement("achievement.potion");
}
