package fgm;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A player's points, which picked presets cost (PresetListScreen); a player starts with none.
 */
public class PointsCalculator {
    private static final Map<String, PointsCalculator> byPlayer = new HashMap<>();
    private int points;

    public static PointsCalculator getPoints(EntityPlayer player) {
        return byPlayer.computeIfAbsent(player.getCommandSenderName(), name -> new PointsCalculator());
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
