package gui;

import com.bulletphysics.collision.shapes.CapsuleShape;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.dynamics.RigidBodyConstructionInfo;
import com.bulletphysics.linearmath.DefaultMotionState;
import com.bulletphysics.linearmath.Transform;

import javax.vecmath.Vector3f;

import lombok.Getter;

import org.joml.Matrix4f;

/**
 * One part of a ragdoll: the rigid body of one bone of the model's ragdoll config, a capsule of
 * the bone data's collision size (radius, height) and mass, placed at the bone's transform moved
 * by the collision offset. RagdollBody joins the parts by their constraints.
 */
@Getter
public class RagdollPart {
    private final RigidBody rigidBody;
    /** The bone data it was made from. */
    private final RagdollBoneData bone;

    public RagdollPart(RagdollBoneData data, Matrix4f boneTransform) {
        this.bone = data;
        CapsuleShape shape = new CapsuleShape(data.getCollisionSize().x, data.getCollisionSize().y);
        Vector3f inertia = new Vector3f(0, 0, 0);
        shape.calculateLocalInertia(data.getMass(), inertia);

        Transform transform = new Transform();
        transform.setIdentity();
        TransformUtil.setTransform(transform, TransformUtil.toVecmath(
                new Matrix4f(boneTransform).translate(data.getCollisionOffset())));
        this.rigidBody = new RigidBody(new RigidBodyConstructionInfo(data.getMass(),
                new DefaultMotionState(transform), shape, inertia));
    }
}
