package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A static layer: its box, and whether the collision queries include it. */
@Getter
@AllArgsConstructor
public class StaticLayer {
    private final Aabb bounds;
    private final boolean enabled;
}
