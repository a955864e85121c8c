// Stand-in for Minecraft's FoodStats (net.minecraft.util): a player's hunger, 20 when full.
package net.minecraft.util;

public class FoodStats {
    private final int foodLevel = 20;

    public int getFoodLevel() {
        return foodLevel;
    }
}
