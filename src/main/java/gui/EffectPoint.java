package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A point an anomaly's effects come from (AbstractSprite.addEffect), in world coordinates.
 */
@Getter
@AllArgsConstructor
public class EffectPoint {
    private final float x;
    private final float y;
    private final float z;
}
