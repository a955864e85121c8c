package fgm;

import lombok.Data;
import gui.ItemStat;

@Data
public class StatModifier {
    /**
     * The upgrade bonuses: for each kind of modifier (armour, gun), for each level, the percent a
     * characteristic gains at that level.
     */
    public static final java.util.Map<gui.ItemModifier, java.util.Map<Integer, java.util.Map<gui.ItemCharacteristic, Float>>> TABLE = new java.util.HashMap<>();

    private final ItemStat type;
    private final float value;
    private String valueS;
    private String time = "";

    /**
     * Returns this so calls can be chained; Lombok skips generating a setter with this name.
     */
    public StatModifier setValueS(String valueS) {
        this.valueS = valueS;
        return this;
    }

    public StatModifier setTime(String time) {
        this.time = time;
        return this;
    }

    // Rounded to two decimal places
    public float getValue() {
        // Example: 0.126 becomes 0.13. Math.round returns an int, so values above about 21474836
        // saturate.
        return Math.round(value * 100f) / 100f;
    }

    @Override
    public String toString() {
        return "FPDAInventoryCharacteristic(type=" + getType()
                + ", value=" + getValue() + ", valueS="
                + getValueS() + ", time="
                + getTime() + ")";
    }
}
