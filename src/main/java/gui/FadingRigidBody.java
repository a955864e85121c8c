/*
 * Bullet rigid body that records when it was built and carries its SceneNode, so a renderer can
 * fade it out as its age nears PhysicsConstants.BODY_LIFETIME_MILLIS; Lombok generates the
 * getters.
 */
package gui;

import com.bulletphysics.dynamics.DiscreteDynamicsWorld;
import com.bulletphysics.dynamics.RigidBody;
import com.bulletphysics.dynamics.RigidBodyConstructionInfo;

import lombok.Getter;

@Getter
public class FadingRigidBody extends RigidBody {

    /**
     * Length of the fade window only; the body's total lifetime comes from PhysicsConstants.
     */
    private static final long LIFETIME_MILLIS = 1000L;

    private final long creationTimeMillis;
    private final SceneNode sceneNode;

    protected FadingRigidBody(RigidBodyConstructionInfo constructionInfo, SceneNode sceneNode) {
        super(constructionInfo);
        // Wall-clock time at construction; getFadeAlpha measures remaining lifetime from this.
        this.creationTimeMillis = System.currentTimeMillis();
        this.sceneNode = sceneNode;
    }

    // 1 while more than a second of the body's lifetime is left, then falls linearly to 0 at expiry.
    public float getFadeAlpha() {
        long now = System.currentTimeMillis();
        long remaining = getCreationTimeMillis() + PhysicsConstants.BODY_LIFETIME_MILLIS - now;
        if (remaining <= 0)
            return 0f;
        if (remaining >= LIFETIME_MILLIS)
            return 1f;
        // For example, 250 ms remaining gives 250 / 1000 = 0.25.
        return remaining / (float) LIFETIME_MILLIS;
    }

    public void addToWorld(DiscreteDynamicsWorld dynamicsWorld) {
        dynamicsWorld.addRigidBody(this);
    }

    public void removeFromWorld(DiscreteDynamicsWorld dynamicsWorld) {
        dynamicsWorld.removeRigidBody(this);
    }

}
