package gui;

import java.util.Map;
import java.util.TreeMap;

/** The parts a mob attaches to itself (render hook, scale, tint...), each in its numbered slot. */
public class MobComponents {
    private final Map<Integer, Object> slots = new TreeMap<>();

    /** Puts the component in that slot, in place of the one there. */
    public void addComponent(int slot, Object component) {
        slots.put(slot, component);
    }

    public Object getComponent(int slot) {
        return slots.get(slot);
    }
}
