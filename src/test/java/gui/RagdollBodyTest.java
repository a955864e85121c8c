package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import javax.vecmath.Vector3f;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import com.bulletphysics.collision.broadphase.DbvtBroadphase;
import com.bulletphysics.collision.dispatch.CollisionDispatcher;
import com.bulletphysics.collision.dispatch.DefaultCollisionConfiguration;
import com.bulletphysics.dynamics.DiscreteDynamicsWorld;
import com.bulletphysics.dynamics.constraintsolver.SequentialImpulseConstraintSolver;
import com.bulletphysics.linearmath.Transform;

class RagdollBodyTest {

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

        DefaultCollisionConfiguration collision = new DefaultCollisionConfiguration();
        DiscreteDynamicsWorld world = new DiscreteDynamicsWorld(new CollisionDispatcher(collision),
                new DbvtBroadphase(), new SequentialImpulseConstraintSolver(), collision);
        ragdoll.addToWorld(world);
        assertEquals(3, world.getNumCollisionObjects());
        assertEquals(1, world.getNumConstraints());

        ragdoll.removeFromWorld(world);
        assertEquals(0, world.getNumCollisionObjects());
        assertEquals(0, world.getNumConstraints());
    }
}
