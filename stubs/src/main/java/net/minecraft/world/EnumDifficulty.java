// Stand-in for Minecraft's EnumDifficulty (net.minecraft.world): a world's difficulty.
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
