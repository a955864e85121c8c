package gui;

/**
 * Settings of the physics world that PhysicsProcessor steps.
 */
public final class PhysicsConstants {

    /**
     * How long a fading body stays in the physics world from its creation; it fades out over the
     * last second of it.
     */
    public static final long BODY_LIFETIME_MILLIS = 10000L;

    private PhysicsConstants() {
    }
}
