package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

/**
 * controls camera sway.
 */
public class SwayController {
    /**
     * the camera whose rotation is adjusted here
     */
    private EntityLivingBase camera;

    /**
     * the number of ticks since the camera started being still. once the camera has been still for more than
     * 10 ticks, the allowed angle starts shrinking.
     */
    private int stillTicks;

    /**
     * stores the last rotationYawHead
     */
    private float lastTilt;

    private static final String CLASS_ID = "CL_00001570";

    public SwayController(EntityLivingBase camera) {
        this.camera = camera;
    }

    /**
     * updates the camera's renderYawOffset and rotationYawHead for this frame.
     */
    public void update() {
        // squared change in horizontal motion since the last update; comparing squares avoids a
        // square root.
        final double motionSquared =
                (camera.posX - camera.prevPosX) * (camera.posX - camera.prevPosX) +
                        (camera.posZ - camera.prevPosZ) * (camera.posZ - camera.prevPosZ);

        // the threshold is a change of about 0.0005 per update.
        if (motionSquared > 2.500000277905201e-07D) {//the camera is moving
            camera.renderYawOffset = camera.rotationYaw;
            // the head yaw is held within 75 degrees of the body yaw.
            camera.rotationYawHead = computeListenerPosition(camera.renderYawOffset, camera.rotationYawHead, 75.0F);

            lastTilt = camera.rotationYawHead;

            stillTicks = 0;
        } else {//the camera is still
            float maxAngle;
            // a head turn of more than 15 degrees counts as new activity and restarts the still
            // timer.
            if (Math.abs(camera.rotationYawHead - lastTilt) > 15.0f) {
                stillTicks = 0;
                lastTilt = camera.rotationYawHead;

                maxAngle = 75.0F;
            } else {
                stillTicks++;

                int ticksPerSecond = 1;

                if (stillTicks > ticksPerSecond * 10) {
                    // shrinks linearly after 10 still ticks, e.g. 15 ticks gives 37.5 and 20 or
                    // more gives 0, which sets the body yaw to the head yaw.
                    maxAngle = 75.0F * Math.max(1.0f - ((stillTicks - ticksPerSecond * 10) / (float) (ticksPerSecond * 10)), 0.0f);
                } else {
                    maxAngle = 75.0F;
                }
            }

            camera.renderYawOffset = computeListenerPosition(camera.rotationYawHead, camera.renderYawOffset, maxAngle);
        }
    }

    /**
     * moves {@code pitch1} toward {@code pitch2} by at most {@code maxAngle} degrees.
     *
     * @param pitch1 the angle to start from
     * @param pitch2 the angle to move toward
     * @param maxAngle the largest step allowed
     * @return the resulting angle
     */
    private float computeListenerPosition(float pitch1, float pitch2, float maxAngle) {
        float delta = MathHelper.wrapAngleTo180_float(pitch1 - pitch2); //Angle between pitch2 and pitch1

        //clamp the step to the allowed range
        if (delta < -maxAngle) {
            delta = -maxAngle;
        }

        if (delta >= maxAngle) {
            delta = maxAngle;
        }

        // yields pitch2 when it is within maxAngle of pitch1, else pitch1 plus or minus maxAngle;
        // e.g. 0, 100, 75 gives 75.
        return pitch1 - delta;
    }
}
