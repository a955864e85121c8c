/*
 * Produces poses for an animation by finding the pair of keyframes that bracket a time and
 * blending their per-key translations, rotations and scales. A pose can also be blended for only
 * some keys, or snapped to an end keyframe when the blend factor is near 0 or 1. Scalar easing
 * toward a target, a camera-style look-at transform and per-entity movement between two transforms
 * are also provided. Every blend builds a new Keyframe from copies, so the input keyframes are
 * left unchanged.
 */
package gui;

import java.util.List;
import java.util.Set;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public class PoseInterpolator {

    /**
     * Returns null for no keyframes and the sole keyframe itself for one. Example: keyframes at 0,
     * 1 and 2 with time 1.5 choose the span 1..2 and give t = 0.5, while time 3 keeps 0..2, giving
     * t = min(1, 1.5) = 1.
     */
    public static Keyframe sample(Animation anim, double time) {
        List<Keyframe> kfs = anim.getKeyframes();
        if (kfs.isEmpty()) return null;
        if (kfs.size() == 1) return kfs.get(0);

        Keyframe a = kfs.get(0);
        Keyframe b = kfs.get(kfs.size() - 1);

        for (int i = 0; i < kfs.size() - 1; i++) {
            // The first matching span wins, so a time exactly on a shared keyframe, such as 1,
            // uses the earlier span with t = 1.
            if (time >= kfs.get(i).getTime() && time <= kfs.get(i + 1).getTime()) {
                a = kfs.get(i);
                b = kfs.get(i + 1);
                break;
            }
        }

        // Outside every span, a and b stay the first and last keyframes, so t is clamped to 0..1
        // here.
        double span = b.getTime() - a.getTime();
        float t = span > 0 ? (float) Math.max(0, Math.min(1, (time - a.getTime()) / span)) : 0f;
        return blend(a, b, t);
    }

    public static float approachScaled(float current, float target, float speed) {
        float delta = AnimationUtil.getTickDelta() * speed;
        return approach(current, target, delta);
    }

    /**
     * Moves toward target by at most maxDelta without passing it. Example: current 0, target 1,
     * maxDelta 0.3 gives 0.3, and with maxDelta 2 it stops at 1.
     */
    public static float approach(float current, float target, float maxDelta) {
        if (current < target) {
            return Math.min(current + maxDelta, target);
        } else {
            return Math.max(current - maxDelta, target);
        }
    }

    public static Matrix4f lookAtMatrix(Vector3f from, Vector3f to, Vector3f upVector) {
        Vector3f forward = new Vector3f(to).sub(from).normalize();
        // lookAt wants a target point, so the unit direction is shifted back to start at from;
        // inverting the view matrix yields the transform of an object placed at from and facing
        // to.
        Matrix4f view = new Matrix4f().lookAt(from, forward.add(from), upVector);
        return view.invert();
    }

    public static Vector3f deltaTranslation(EntityState entity) {
        // JOML mul and invert change the matrix they are called on, so copies keep the entity's
        // own transforms intact.
        Matrix4f current = new Matrix4f(entity.getTransform());
        Matrix4f previous = new Matrix4f(entity.getPrevTransform());
        // The translation of current times inverse(previous) is the movement of that relative
        // transform, not just a subtraction of the two positions when rotation is involved.
        Matrix4f delta = current.mul(previous.invert());
        return delta.getTranslation(new Vector3f());
    }

    public static Keyframe lerpClamped(Keyframe a, Keyframe b, float t) {
        // Near the ends the input keyframe itself is returned, not a blended copy.
        if (t > 0.99f) {
            return b;
        }

        if (t < 0.01f) {
            return a;
        }

        return blend(a, b, t);
    }

    public static Keyframe blendJoint(Keyframe a, Keyframe b, float t, String jointName) {
        return blendMasked(a, b, t, new BoneMask(jointName));
    }

    // Only keys containing one of the mask patterns are blended; the rest keep a's values.
    public static Keyframe blendMasked(Keyframe a, Keyframe b, float t, Set<String> mask) {
        Keyframe result = new Keyframe();
        result.setTime((1 - t) * a.getTime() + t * b.getTime());

        // Translations
        for (String key : a.getTranslations().keySet()) {
            Vector3f ta = a.getTranslations().getOrDefault(key, new Vector3f());
            // A key missing from b falls back to a's value, so it stays unchanged even when
            // masked.
            Vector3f tb = b.getTranslations().getOrDefault(key, ta);
            Vector3f blended = new Vector3f(ta);
            for (String pattern : mask) {
                // Matching is by substring, so one pattern can select several keys.
                if (key.contains(pattern)) {
                    blended.lerp(tb, t);
                    break;
                }
            }

            result.getTranslations().put(key, blended);
        }

        // Rotations
        for (String key : a.getRotations().keySet()) {
            Quaternionf ra = a.getRotations().getOrDefault(key, new Quaternionf());
            Quaternionf rb = b.getRotations().getOrDefault(key, ra);
            Quaternionf blended = new Quaternionf(ra);
            for (String pattern : mask) {
                if (key.contains(pattern)) {
                    blended.slerp(rb, t);
                    break;
                }
            }
            result.getRotations().put(key, blended);
        }

        // Scales
        for (String key : a.getScales().keySet()) {
            Vector3f sa = a.getScales().getOrDefault(key, new Vector3f(1, 1, 1));
            Vector3f sb = b.getScales().getOrDefault(key, sa);
            Vector3f blended = new Vector3f(sa);
            for (String pattern : mask) {
                if (key.contains(pattern)) {
                    blended.lerp(sb, t);
                    break;
                }
            }
            result.getScales().put(key, blended);
        }

        return result;
    }

    public static Keyframe blend(Keyframe a, Keyframe b, float t) {
        Keyframe result = new Keyframe();
        result.setTime((1 - t) * a.getTime() + t * b.getTime());

        // Only keys present in a appear in the result; keys found just in b are dropped.
        for (String key : a.getTranslations().keySet()) {
            Vector3f ta = a.getTranslations().getOrDefault(key, new Vector3f());
            // A key missing from b blends toward zero translation, identity rotation or unit
            // scale, unlike blendMasked, which keeps a's value.
            Vector3f tb = b.getTranslations().getOrDefault(key, new Vector3f());
            Vector3f blended = new Vector3f(ta).lerp(tb, t);
            result.getTranslations().put(key, blended);
        }

        for (String key : a.getRotations().keySet()) {
            Quaternionf ra = a.getRotations().getOrDefault(key, new Quaternionf());
            Quaternionf rb = b.getRotations().getOrDefault(key, new Quaternionf());
            Quaternionf blended = new Quaternionf(ra).slerp(rb, t);
            result.getRotations().put(key, blended);
        }

        for (String key : a.getScales().keySet()) {
            Vector3f sa = a.getScales().getOrDefault(key, new Vector3f(1, 1, 1));
            Vector3f sb = b.getScales().getOrDefault(key, new Vector3f(1, 1, 1));
            Vector3f blended = new Vector3f(sa).lerp(sb, t);
            result.getScales().put(key, blended);
        }

        return result;
    }
}
