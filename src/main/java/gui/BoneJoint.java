package gui;

/**
 * A joint between two parts of a ragdoll, as RagdollBody keeps them in its links. Nothing fills
 * that list: the joints a ragdoll makes are the constraints RagdollBody adds between its parts.
 */
public class BoneJoint {
}
