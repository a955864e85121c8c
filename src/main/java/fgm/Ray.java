package fgm;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.joml.Vector3d;

/**
 * A picking ray from {@link Rays}: where it starts, where it ends and its unit direction.
 */
@Getter
@AllArgsConstructor
public class Ray {
    private final Vector3d origin;
    private final Vector3d end;
    private final Vector3d direction;
}
