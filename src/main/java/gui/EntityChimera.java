package gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import net.minecraft.world.World;

public class EntityChimera extends BaseMob {
    public EntityChimera(World world) {
        super(world);
        // Hitbox is 1.4 wide and 1.7 high.
        setSize(1.4F, 1.7F);
    }

    @Override
    public String getLivingSound() {
        return "mut_chimera";
    }

    @Override
    public void initAnimations(AnimationSource src) {
        // The animator is built only once. Later calls keep the first animator, even when given
        // another source.
        if (animator == null) {

            HashMap<String, AnimationClip> clips = src.getAnimationMap();

            AnimationClip idleAnimation = clips.get("stand_idle_0");
            AnimationClip runAnimation = clips.get("stand_run_fwd_0");
            AnimationClip walkAnimation = clips.get("stand_walk_0");
            // Sleep reuses the idle clip.
            AnimationClip sleepAnimation = clips.get("stand_idle_0");

            // A clip name missing from the map yields null, which is passed on unchanged. The
            // attack list holds a single track.
            AnimationClip attackAnimation = clips.get("test_stand_walk_1");
            ArrayList<AnimationTrack> attackList = new ArrayList<AnimationTrack>();
            attackList.add(new AnimationTrack(attackAnimation, false));

            HashSet<String> headBones = new HashSet<String>(Arrays.asList(
                    "spine", "neck", "head", "ponytail",
                    "clavicle", "upperarm", "forearm", "hand", "finger"));

            animator = new Animator(
                    src.getModel(),
                    new ArrayList<Bone>(src.getBones()),
                    new AnimationTrack(idleAnimation, false),
                    new AnimationTrack(runAnimation, false),
                    new AnimationTrack(walkAnimation, false),
                    new AnimationTrack(sleepAnimation, false),
                    attackList, headBones);
        }
    }

}
