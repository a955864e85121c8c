/*
 * Drives one node's pose from a looping current animation, with an optional timed crossfade into a
 * second clip. update advances the main time and the clip's own segment time, and promotes the
 * clip to the current animation once its duration has elapsed. apply samples both through
 * PoseInterpolator, blends them by elapsed fraction, and writes the result onto the node. Callers
 * run update, then apply, each frame; both do nothing while animation, node or keyframes is null.
 */
package gui;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.joml.Matrix4f;

public class KeyframeAnimation {
    @Getter private Animation animation;
    @Getter private Animation clip;
    @Getter private double segmentTime = 0;
    @Getter private double duration = 0;
    @Getter private double time = 0;
    @Getter private boolean clipActive = false;
    @Getter @Setter private TransformNode node;
    @Getter @Setter private List<EntityState> keyframes;
    
    public KeyframeAnimation(TransformNode node, List<EntityState> keyframes) {
        this.node = node;
        this.keyframes = keyframes;
    }
    
    /** Puts the animation at that time (an editor's timeline). */
    public void setTime(double time) {
        this.time = time;
    }

    /**
     * Restarts main time at zero and drops any pending clip, so a promoted clip plays from its
     * start.
     */
    public void setAnimation(Animation i) {
        this.animation = i;
        time = 0;
        clipActive = false;
        clip = null;
    }
    
    public void setClip(Animation anim, double dur) {
        clip = anim;
        segmentTime = 0;
        duration = dur;
        clipActive = true;
    }
    
    public void update(double timePassed) {
        if(animation == null || node == null || keyframes == null)
            return;
        
        time += timePassed;
        // Wraps time into the loop, e.g. duration 2 and time 2.5 become 0.5; a non-positive
        // duration leaves time unwrapped.
        if(animation.getDuration() > 0)
            time = time % animation.getDuration();
        
        if(clipActive && clip != null) {
            segmentTime += timePassed;
            // once the transition has run its full duration, the clip becomes the current animation
            if(segmentTime >= duration) {
                setAnimation(clip);
            }
        }
    }
    
    public void apply() {
        if(animation == null || node == null || keyframes == null)
            return;
        
        Keyframe a = PoseInterpolator.sample(animation, time);
        if(clipActive && clip != null) {
            Keyframe b = PoseInterpolator.sample(clip, segmentTime);
            // Capped at 1, so with duration 1 and segmentTime 0.25 the blend gets 0.25.
            float ratio = (float)Math.min(segmentTime / duration, 1);
            // A new JOML Matrix4f is the identity, used as the starting parent transform.
            PoseInterpolator.blend(a, b, ratio).applyTransforms(node, new Matrix4f(), keyframes);
        } else {
            a.applyTransforms(node, new Matrix4f(), keyframes);
        }
    }
}
