/*
 * Defines a mob on BaseMob with its own collision size, model name, a fixed model offset and an
 * animator built from named clips. getTransform adjusts the inherited matrix, and the animator
 * stays null until initAnimations first runs with a scene node that holds the clips.
 */
package gui;

import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.joml.Matrix4f;

// Pseudodog mob built on BaseMob.
public class PseudodogEntity
        extends BaseMob {

    public PseudodogEntity(World world) {
        super(world);
        // Collision box width and height
        this.setSize(0.8F, 1.0F);
    }

    // Shifts the inherited transform back along Z
    @Override
    public Matrix4f getTransform(float partialTick) {
        Matrix4f transform = super.getTransform(partialTick);
        // JOML's translate multiplies on the right, so the offset is applied in the inherited
        // transform's local space: the model origin lands where that matrix maps (0, 0, -0.25).
        transform.translate(0.0F, 0.0F, -0.25F);
        return transform;
    }

    @Override
    public String getModelName() {
        return "mut_pseudodog";
    }

    // Builds the animation set once, from the clips of the model
    @Override
    public void initAnimations(SceneNode animContext) {
        // Later calls keep the first animator, even when given a different scene node.
        if (this.animator == null) {
            HashMap<String, Animation> clips =
                    animContext.getAnimations();
            // HashMap.get returns null for any absent clip name, and that null is passed on
            // unchanged.
            Animation idleClip = clips.get("stand_idle_0");
            Animation runClip = clips.get("stand_run_0");
            Animation walkClip = clips.get("stand_walk_fwd_0");
            Animation secondaryIdleClip = clips.get("stand_idle_0");
            Animation attackClip = clips.get("stand_attack_0");
            // Attack clip played as a one-shot action
            ArrayList<AnimationState> oneShotActions = new ArrayList<>();
            oneShotActions.add(new AnimationState(attackClip, false));
            HashSet<String> defaultBones =
                    new HashSet<>(Arrays.asList("spine", "neck", "head", "ponytail",
                            "clavicle", "upperarm", "forearm", "hand", "finger"));
            this.animator = new MobAnimator(
                    animContext.getParent(),
                    new ArrayList<>(animContext.getEntityStates()),
                    new AnimationState(idleClip, false),
                    new AnimationState(runClip, false),
                    new AnimationState(walkClip, false),
                    new AnimationState(secondaryIdleClip, false),
                    oneShotActions,
                    defaultBones);
        }
    }
}
