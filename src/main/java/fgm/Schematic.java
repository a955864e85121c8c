package fgm;

import org.joml.Vector3d;

/** A schematic placed in the world: the point its parts are placed from. */
public class Schematic {
    public Vector3d origin = new Vector3d();
}
