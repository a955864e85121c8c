package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class AnimationStateTest {

    private static Keyframe pose(double time, String bone, float x) {
        Keyframe keyframe = new Keyframe();
        keyframe.setTime(time);
        keyframe.getTranslations().put(bone, new Vector3f(x, 0, 0));
        return keyframe;
    }

    /** A 2 s clip moving the leg from x 0 to x 4. */
    private static Animation walk() {
        return new Animation("walk", 2.0, Arrays.asList(pose(0, "leg", 0), pose(2, "leg", 4)));
    }

    @Test
    void aPlayingStateIsSteppedThroughItsClipAndStopsAtTheEnd() {
        AnimationState state = new AnimationState(walk(), false);
        state.start();
        state.update(0.5);
        assertEquals(1.0F, state.getState().getTranslations().get("leg").x, 1e-5);
        state.update(1.5);
        assertFalse(state.isRunning());
        assertEquals(0.0, state.getTime());
    }

    @Test
    void theIdlePositionLoopsBackwardsOnlyWhileRequestedAndResetsWhenLeft() {
        AnimationState state = new AnimationState(walk(), true);
        state.getState();
        state.update(0.5);
        // reversed: 0 - 0.5 wraps to 1.5 of the 2 s clip
        assertEquals(1.5, state.getPosition(), 1e-9);
        assertEquals(3.0F, state.getState().getTranslations().get("leg").x, 1e-5);
        state.update(0.5);
        for (int i = 0; i < 3; i++) {
            state.update(0.5);
        }
        assertEquals(0.0, state.getPosition());
    }

    @Test
    void aMaskedBlendMovesOnlyTheMatchingBones() {
        Keyframe a = pose(0, "LeftLeg", 0);
        a.getTranslations().put("Head", new Vector3f());
        Keyframe b = pose(1, "LeftLeg", 2);
        b.getTranslations().put("Head", new Vector3f(2, 0, 0));
        Keyframe blended = PoseInterpolator.blendJoint(a, b, 0.5F, "Leg");
        assertEquals(1.0F, blended.getTranslations().get("LeftLeg").x, 1e-5);
        assertEquals(0.0F, blended.getTranslations().get("Head").x, 1e-5);
    }

    @Test
    void thePoseOfAnAnimationIsComposedDownTheBoneChainOntoTheBoneStates() {
        TransformNode hip = new TransformNode();
        hip.setName("hip");
        TransformNode leg = new TransformNode();
        leg.setName("leg");
        leg.setParent(hip);
        hip.getChildren().add(leg);
        EntityState legState = new EntityState();
        legState.setName("leg");
        legState.setPrevTransform(new Matrix4f().translate(0, -1, 0));
        List<EntityState> bones = new ArrayList<>();
        bones.add(legState);

        Keyframe first = pose(0, "hip", 1);
        first.getTranslations().put("leg", new Vector3f(0, 2, 0));
        first.getRotations().put("leg", new Quaternionf());
        Keyframe last = pose(1, "hip", 3);
        last.getTranslations().put("leg", new Vector3f(0, 2, 0));
        last.getRotations().put("leg", new Quaternionf());
        KeyframeAnimation animation = new KeyframeAnimation(hip, bones);
        animation.setAnimation(new Animation("sway", 1.0, Arrays.asList(first, last)));
        animation.update(1.25);
        animation.apply();

        // time loops to 0.25: hip at x 1.5, the leg 2 above it, then the bone's own offset
        Vector3f at = legState.getTransform().getTranslation(new Vector3f());
        assertEquals(1.5F, at.x, 1e-5);
        assertEquals(1.0F, at.y, 1e-5);
    }
}
