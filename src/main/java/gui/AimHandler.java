package gui;

import java.util.EnumMap;
import java.util.Map;

/** The aiming pose of each hold type. */
public class AimHandler {
    private final Map<HoldType, AimingTarget> targets = new EnumMap<>(HoldType.class);

    public AimingTarget getTarget(HoldType type) {
        return targets.get(type);
    }

    public void setTarget(HoldType type, AimingTarget target) {
        targets.put(type, target);
    }
}
