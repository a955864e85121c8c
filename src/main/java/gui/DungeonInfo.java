/*
 * Holds one dungeon's fields as a plain data record; Lombok generates getters, setters, equality,
 * toString, and constructors with no arguments or every field in declaration order.
 */
package gui;

import java.util.HashMap;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import net.minecraft.item.ItemStack;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DungeonInfo {
    @NonNull
    private int id;
    @NonNull
    private int mapX;
    @NonNull
    private int mapY;
    /**
     * Lombok's setter and all-args constructor throw NullPointerException on null here, yet the
     * no-args constructor leaves it null.
     */
    @NonNull
    private String name;
    @NonNull
    private int lvlDiff;
    @NonNull
    private int groupSize;
    @NonNull
    private int timeMinutes;
    @NonNull
    private HashMap<String, Integer> anomalies;
    @NonNull
    private List<ItemStack> reward;
    @NonNull
    private int rewardMoney;
}
