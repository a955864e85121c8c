package fgm;

import java.util.Set;

/** Reads and sets the phases a weapon's animation is in (a set of AnimationMode). */
public class AnimationPhase {
    public static final AnimationPhase instance = new AnimationPhase();

    public boolean isActive(Set<AnimationMode> phase, AnimationMode mode) {
        return phase != null && phase.contains(mode);
    }

    public void setPhase(Set<AnimationMode> phase, AnimationMode mode, boolean active) {
        if (active) {
            phase.add(mode);
        } else {
            phase.remove(mode);
        }
    }
}
