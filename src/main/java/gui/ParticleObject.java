package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A particle object a particle kind spawned: its type, how many particles it makes, and its colour index. */
@Getter
@AllArgsConstructor
public class ParticleObject {
    private final ParticleType type;
    private final int count;
    private final int colorIndex;
}
