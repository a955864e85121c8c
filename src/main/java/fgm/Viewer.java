package fgm;

import org.joml.Vector3d;

/** Who looks at a schematic preview: where the eye stands. */
public class Viewer {
    public Vector3d position = new Vector3d();
}
