package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import javax.vecmath.Vector3f;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import com.bulletphysics.collision.broadphase.DbvtBroadphase;
import com.bulletphysics.collision.dispatch.CollisionDispatcher;
import com.bulletphysics.collision.dispatch.DefaultCollisionConfiguration;
import com.bulletphysics.dynamics.DiscreteDynamicsWorld;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.dynamics.constraintsolver.Generic6DofConstraint;
import com.bulletphysics.dynamics.constraintsolver.SequentialImpulseConstraintSolver;
import com.bulletphysics.linearmath.Transform;

import fgm.PhysicsProcessor;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;

/** The ragdoll a dying mob leaves: its parts placed from the death pose and joined by the config's joints. */
class RagdollBodyTest {

    private static DiscreteDynamicsWorld world() {
        DefaultCollisionConfiguration collision = new DefaultCollisionConfiguration();
        return new DiscreteDynamicsWorld(new CollisionDispatcher(collision), new DbvtBroadphase(),
                new SequentialImpulseConstraintSolver(), collision);
    }

    @Test
    void aDeathPoseBecomesPartsJoinedOnlyWhereTheConfigHasBothBones() {
        RagdollBoneData chest = new RagdollBoneData("Chest");
        chest.addChild("Head");
        chest.addChild("Tail");
        ModelEntry config = new ModelEntry();
        config.getBones().put("Chest", chest);
        config.getBones().put("Head", new RagdollBoneData("Head"));
        ModelRegistry.getInstance().getConfigsByName().put("ragdolltest", config);

        // The head is posed 2 above the model's origin; its state holds that times its offset.
        EntityState head = new EntityState();
        head.setName("Head");
        head.setPrevTransform(new Matrix4f().translate(0, -1.5F, 0));
        head.setTransform(new Matrix4f().translate(0, 2, 0).mul(head.getPrevTransform()));
        RagdollBody ragdoll = RagdollBody.create("ragdolltest", null, Arrays.asList(head),
                new Matrix4f().translate(10, 64, 0));
        Vector3f origin = ragdoll.getBody("Head").getRigidBody().getWorldTransform(new Transform()).origin;
        assertEquals(new Vector3f(10, 66, 0), origin);

        DiscreteDynamicsWorld world = world();
        ragdoll.addToWorld(world);
        assertEquals(3, world.getNumCollisionObjects());
        assertEquals(1, world.getNumConstraints());

        ragdoll.removeFromWorld(world);
        assertEquals(0, world.getNumCollisionObjects());
        assertEquals(0, world.getNumConstraints());
    }

    @Test
    void aJointHoldsTheParentAtTheChildsParentPivotLocksMovementAndTakesItsLimitsInDegrees() {
        RagdollBoneData arm = new RagdollBoneData("Arm");
        arm.addChild("Hand");
        RagdollBoneData hand = new RagdollBoneData("Hand");
        hand.setParentPivot(new org.joml.Vector3f(0, -2, 0));
        hand.setCurrentPivot(new org.joml.Vector3f(0, 0.5F, 0));
        hand.setAngularLimitMin(new org.joml.Vector3f(-90, 0, 0));
        hand.setAngularLimitMax(new org.joml.Vector3f(45, 0, 0));
        ModelEntry config = new ModelEntry();
        config.getBones().put("Arm", arm);
        config.getBones().put("Hand", hand);
        ModelRegistry.getInstance().getConfigsByName().put("jointtest", config);

        RagdollBody ragdoll = RagdollBody.create("jointtest", null, Arrays.asList(), new Matrix4f());
        ragdoll.addToWorld(world());
        Generic6DofConstraint joint = (Generic6DofConstraint) ragdoll.getConstraints().get(0);

        // The arm (body A) holds the joint at the hand's parent pivot, the hand at its own pivot.
        assertEquals(ragdoll.getBody("Arm").getRigidBody(), joint.getRigidBodyA());
        assertEquals(new Vector3f(0, -2, 0), joint.getFrameOffsetA(new Transform()).origin);
        assertEquals(new Vector3f(0, 0.5F, 0), joint.getFrameOffsetB(new Transform()).origin);
        assertEquals(new Vector3f(0, 0, 0), joint.getTranslationalLimitMotor().lowerLimit);
        assertEquals(new Vector3f(0, 0, 0), joint.getTranslationalLimitMotor().upperLimit);
        assertEquals(Math.toRadians(-90), joint.getRotationalLimitMotor(0).loLimit, 1e-6);
        assertEquals(Math.toRadians(45), joint.getRotationalLimitMotor(0).hiLimit, 1e-6);
    }

    @Test
    void theGroundARagdollFallsOnIsEverySolidBlockInRangeOfTheDeadMobAsAFixedUnitBox() {
        WorldClient world = new WorldClient(0);
        world.setBlock(10, 63, 0, Blocks.stone);
        world.setBlock(14, 64, 0, Blocks.stone);
        world.setBlock(15, 64, 0, Blocks.stone);
        world.setBlock(10, 64, 1, Blocks.torch);

        // A mob at x 10.5 with range 4 reaches from block 6 to block 14; a torch stops nothing.
        List<RigidBody> ground = PhysicsProcessor.createBodies(world, new org.joml.Vector3f(10.5F, 64, 0.5F), 4);
        assertEquals(2, ground.size());
        assertEquals(new Vector3f(10.5F, 63.5F, 0.5F), ground.get(0).getWorldTransform(new Transform()).origin);
        assertEquals(new Vector3f(14.5F, 64.5F, 0.5F), ground.get(1).getWorldTransform(new Transform()).origin);
        assertEquals(0, ground.get(0).getInvMass());
    }
}
