/*
 * Builds a ragdoll in three steps. create puts one RagdollPart for each bone of the named model
 * config where the mob's pose places it, and keeps the parts in a map by bone name. addToWorld
 * adds this holder body, then every part, then a joint between each bone and each of its
 * configured children. The joints are kept in a list so that removeFromWorld can take them out
 * before the bodies. Each joint's frames, rotations and angular limits come from the child bone's
 * data, given in degrees.
 */
package gui;

import com.bulletphysics.collision.shapes.BoxShape;
import com.bulletphysics.dynamics.DiscreteDynamicsWorld;
import com.bulletphysics.dynamics.DynamicsWorld;
import com.bulletphysics.dynamics.RigidBodyConstructionInfo;
import com.bulletphysics.dynamics.constraintsolver.Generic6DofConstraint;
import com.bulletphysics.dynamics.constraintsolver.TypedConstraint;
import com.bulletphysics.linearmath.DefaultMotionState;
import com.bulletphysics.linearmath.Transform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3f;

import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;

@Getter
@Setter
public class RagdollBody extends FadingRigidBody {
    /**
     * Parts keyed by bone name; addConstraints finds both ends of each joint here, and adding a
     * name a second time replaces its part.
     */
    private final HashMap<String, RagdollPart> bodies = new HashMap<>();
    private final List<BoneJoint> links = new ArrayList<>();
    /**
     * Joints added by addConstraints, kept so removeFromWorld can remove each one.
     */
    private final List<TypedConstraint> constraints = new LinkedList<>();

    private SceneNode skeleton;
    private RagdollPart parent;
    private Matrix4f matrix;
    private String name;
    /** The body model it carries (none: only its own parts), and whether it is drawn dithered. */
    private RagdollRoot root;
    private boolean dithered;

    protected RagdollBody(SceneNode node) {
        // The holder's own shape is a box with half extents of 1, mass 1 and zero local inertia;
        // the bones move as separate rigid bodies.
        super(new RigidBodyConstructionInfo(1f, new DefaultMotionState(),
                new BoxShape(new Vector3f(1f, 1f, 1f)),
                new Vector3f(0, 0, 0)), node);
    }

    /**
     * The ragdoll a dying mob leaves: the body of the model registered under name, placed at the
     * mob's transform; pose is the mob's bone states at death. Each bone of the model's config
     * gets its part, where the bone of that name stands in the pose.
     */
    public static RagdollBody create(String name, SceneNode node, List<EntityState> pose, Matrix4f matrix) {
        RagdollBody body = new RagdollBody(node);
        body.setName(name);
        body.setSkeleton(node);
        body.setMatrix(matrix);
        for (Map.Entry<String, RagdollBoneData> bone : ModelRegistry.findConfigByName(name).getBones().entrySet()) {
            // A bone state holds the posed transform times the bone's offset: the offset is taken
            // off again, and the mob's transform puts the bone in the world.
            Matrix4f transform = new Matrix4f(matrix);
            // If no state matches the bone, the part keeps the bare mob transform; every matching
            // state is multiplied in, in list order.
            for (EntityState state : pose) {
                if (state.getName().equals(bone.getKey())) {
                    // The previous transform is copied first because JOML's invert works in place
                    // and would otherwise change the state's own matrix.
                    transform.mul(state.getTransform()).mul(new Matrix4f(state.getPrevTransform()).invert());
                }
            }
            body.addBody(bone.getKey(), new RagdollPart(bone.getValue(), transform));
        }
        return body;
    }

    public void addBody(String name, RagdollPart body) {
        bodies.put(name, body);
    }

    public RagdollPart getBody(String name) {
        return bodies.get(name);
    }

    @Override
    public void addToWorld(DiscreteDynamicsWorld world) {
        world.addRigidBody(this);
        for (RagdollPart body : bodies.values()) {
            // collision group 2, collides with mask 4
            world.addRigidBody(body.getRigidBody(), (short) 2, (short) 4);
        }
        this.addConstraints(world);
    }

    @Override
    public void removeFromWorld(DiscreteDynamicsWorld world) {
        // Constraints go first, while the bodies they join are still in the world.
        this.constraints.forEach(world::removeConstraint);
        world.removeRigidBody(this);
        for (RagdollPart body : bodies.values()) {
            world.removeRigidBody(body.getRigidBody());
        }
    }

    private void addConstraints(DynamicsWorld world) {
        ModelEntry model = ModelRegistry.findConfigByName(this.name);
        for (Map.Entry<String, RagdollBoneData> entry : model.getBones().entrySet()) {
            String name = entry.getKey();
            RagdollBoneData data = entry.getValue();
            RagdollPart body = bodies.get(name);
            for (String childName : data.getChildren()) {
                RagdollBoneData childData = model.getBones().get(childName);
                RagdollPart childBody = bodies.get(childName);
                // A child that is missing from the config, or has no part, is skipped, so no joint
                // is made for it.
                if (childData == null || childBody == null) {
                    continue;
                }
                TypedConstraint constraint = createConstraint(body, childBody, data, childData);
                // The true flag turns off collisions between the two joined bodies.
                world.addConstraint(constraint, true);
                constraints.add(constraint);
            }
        }
    }

    /**
     * Returns a joint from parent part bodyA to child part bodyB; each frame's rotation is built
     * as X times Y times Z, from degrees converted to radians.
     */
    private TypedConstraint createConstraint(RagdollPart bodyA, RagdollPart bodyB,
                                             RagdollBoneData aData, RagdollBoneData bData) {
        Transform localA = new Transform();
        TransformUtil.setTransform(localA, TransformUtil.toVecmath(new Matrix4f().translate(bData.getCurrentPivot())));
        org.joml.Vector3f rA = bData.getCurrentRotate();
        // rotX overwrites the whole basis; the translate step left the basis as the identity, so
        // only the origin from the pivot is kept.
        localA.basis.rotX((float) Math.toRadians(rA.x));
        Matrix3f rot = new Matrix3f();
        rot.rotY((float) Math.toRadians(rA.y));
        localA.basis.mul(rot);
        rot.rotZ((float) Math.toRadians(rA.z));
        localA.basis.mul(rot);

        Transform localB = new Transform();
        TransformUtil.setTransform(localB, TransformUtil.toVecmath(new Matrix4f().translate(bData.getParentPivot())));
        org.joml.Vector3f rB = bData.getParentRotate();
        localB.basis.rotX((float) Math.toRadians(rB.x));
        // rot is reused here: rotY and rotZ each overwrite it, so nothing carries over from the
        // first frame.
        rot.rotY((float) Math.toRadians(rB.y));
        localB.basis.mul(rot);
        rot.rotZ((float) Math.toRadians(rB.z));
        localB.basis.mul(rot);

        // The frames go in as (localB, localA): the parent pivot frame belongs to bodyA and the
        // child's current frame to bodyB; the final true makes bodyA's frame the linear reference.
        Generic6DofConstraint constraint = new Generic6DofConstraint(bodyA.getRigidBody(), bodyB.getRigidBody(), localB, localA, true);

        // Equal zero linear limits lock translation, so the joint only rotates within the angular
        // limits; for example, a 45 degree limit becomes about 0.785 radians.
        constraint.setLinearLowerLimit(new Vector3f(0, 0, 0));
        constraint.setLinearUpperLimit(new Vector3f(0, 0, 0));
        org.joml.Vector3f angularMin = bData.getAngularLimitMin();
        constraint.setAngularLowerLimit(new Vector3f(
                (float) Math.toRadians(angularMin.x),
                (float) Math.toRadians(angularMin.y),
                (float) Math.toRadians(angularMin.z)
        ));
        org.joml.Vector3f angularMax = bData.getAngularLimitMax();
        constraint.setAngularUpperLimit(new Vector3f(
                (float) Math.toRadians(angularMax.x),
                (float) Math.toRadians(angularMax.y),
                (float) Math.toRadians(angularMax.z)
        ));

        return constraint;
    }

}
