package fgm;

public class Context {
    /** The pose of the weapon held in this context (PoseBuilder reads it); null while none is held. */
    public Bone heldPose;

    public Bone findBone() {
        return heldPose;
    }
}
