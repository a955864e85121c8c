package gui;

import lombok.Getter;
import lombok.Setter;

/**
 * One phase of an anomaly's cycle (AbstractSprite): its state, how many ticks it lasts (-1: until
 * the anomaly ends it), and the phase that follows it.
 */
@Getter
public class PhaseTiming {
    private final ActivationState state;
    private final int duration;
    @Setter
    private PhaseTiming next;

    public PhaseTiming(ActivationState state, int duration) {
        this.state = state;
        this.duration = duration;
    }
}
