package gui;

import java.util.HashMap;
import java.util.Map;

import fgm.ModalFlag;

/**
 * The client's own setting values by their flag (the player menu's toggles: 0 off, anything else
 * on); a flag never set reads 0.
 */
public class SettingValues {
    private final Map<ModalFlag, Integer> values = new HashMap<>();

    public int getValue(ModalFlag flag) {
        Integer value = values.get(flag);
        return value == null ? 0 : value;
    }

    public void setValue(ModalFlag flag, int value) {
        values.put(flag, value);
    }
}
