package fgm;

import org.lwjglx.util.vector.Vector3f;

import gui.WeaponAnimationData;
import gui.WeaponPosition;

/**
 * The animation state of one weapon model (AnimationRegistry keeps one a weapon): its animation
 * data, the player of its clips, the offset and turn it is drawn with, the item transform it
 * follows, whether it is in use and when it was last updated (ms).
 */
public class WeaponAnimationState {

    /** What the weapon follows: the transform its item is drawn with. */
    public static class Target {
        public final WeaponPosition transform = new WeaponPosition();
    }

    public boolean active;
    public WeaponAnimationData pose;
    public AnimationController clip;
    public Vector3f position = new Vector3f();
    public Vector3f rotation = new Vector3f();
    public Target target;
    public long lastUpdate;
    /** Whether the pose editor's preview follows the weapons' states. */
    public static boolean previewEnabled = true;

    public WeaponAnimationState(WeaponAnimationData pose) {
        this.pose = pose;
    }

    /** Puts its clip back at the start. */
    public void resetTime() {
        if (clip != null) {
            clip.setElapsed(0.0F);
        }
    }
}
