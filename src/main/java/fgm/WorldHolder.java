package fgm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.bulletphysics.collision.broadphase.DbvtBroadphase;
import com.bulletphysics.collision.dispatch.CollisionDispatcher;
import com.bulletphysics.collision.dispatch.DefaultCollisionConfiguration;
import com.bulletphysics.dynamics.DiscreteDynamicsWorld;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.dynamics.constraintsolver.SequentialImpulseConstraintSolver;

import gui.FadingRigidBody;

/**
 * The physics world that PhysicsProcessor adds its bodies to and steps. A fading body leaves the
 * world once it has faded out.
 */
public class WorldHolder {

    private final DiscreteDynamicsWorld world;
    private final List<FadingRigidBody> fadingBodies = new CopyOnWriteArrayList<>();

    public WorldHolder() {
        DefaultCollisionConfiguration configuration = new DefaultCollisionConfiguration();
        world = new DiscreteDynamicsWorld(new CollisionDispatcher(configuration), new DbvtBroadphase(),
                new SequentialImpulseConstraintSolver(), configuration);
    }

    public void addBody(RigidBody body) {
        world.addRigidBody(body);
    }

    public void addFadingBody(FadingRigidBody body) {
        body.addToWorld(world);
        fadingBodies.add(body);
    }

    public List<FadingRigidBody> getFadingBodies() {
        return fadingBodies;
    }

    public void step(float timeStep, int maxSubSteps) {
        world.stepSimulation(timeStep, maxSubSteps);
        for (FadingRigidBody body : fadingBodies) {
            if (body.getFadeAlpha() <= 0) {
                body.removeFromWorld(world);
                fadingBodies.remove(body);
            }
        }
    }
}
