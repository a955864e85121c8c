package fgm;

import java.util.HashMap;
import java.util.Map;

/** The animation states of the weapon models, by the name of the weapon they belong to. */
public class AnimationRegistry {
    public static Map<String, WeaponAnimationState> states = new HashMap<>();
}
