package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** A kind of static body: its box, and whether it is left out of the collision queries. */
@Getter
@AllArgsConstructor
public class StaticBodyKind {
    private final Aabb bounds;
    private final boolean disabled;
}
