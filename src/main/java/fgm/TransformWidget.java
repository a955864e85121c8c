package fgm;

/** The base of the animation editors' transform gizmos (TransformGizmoHandler). */
public class TransformWidget {
}
