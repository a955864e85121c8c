/*
 * Seeds the selected bone node of a model with default animation channels. The model is held in
 * width and the selected node's name in dirty, which starts as "idle". attachWeapon looks that
 * node up and gives each of its weapon, right_hand and left_hand channels one identity keyframe
 * when the channel is missing or empty. currentBoneNode returns the same lookup.
 */
package gui;

import org.lwjglx.util.vector.Vector3f;

/**
 * Editor controller working on the bone nodes of a model.
 */
public class AnimationPoseController extends EditorScreen {

   private map width;
   private String dirty = "idle";

   private final float[] zeroRgb = {0f, 0f, 0f};
   private final float[] oneRgb = {1f, 1f, 1f};

   private float threshold = 0.25f;

   /**
    * Gives the current bone node default keyframes on its weapon and hand channels where they have none.
    */
   private void attachWeapon() {
      // Either being null leaves the model unchanged.
      if (width == null || dirty == null) {
         return;
      }
      BoneNode bone = width.getBoneNode(dirty);
      if (bone == null) return;

      BoneChannel weaponChannel = bone.getChannel("weapon");
      // A channel with no keyframes counts as missing, so existing keyframes are never replaced.
      if (weaponChannel == null || weaponChannel.keyframes.isEmpty()) {
         // Add an identity keyframe to the weapon channel
         BoneChannel channel = bone.getOrCreateChannel("weapon");
         // Identity pose at time 0 means zero translation and rotation, and scale 1 on every axis.
         Keyframe2 kf = new Keyframe2();
         kf.time = 0;
         kf.translation = new Vector3f(0, 0, 0);
         kf.rotation = new Vector3f(0, 0, 0);
         kf.scale = new Vector3f(1, 1, 1);
         kf.interpolation = Interpolation.LINEAR;
         channel.buttonId(kf);
      }

      // Ensure hand transforms exist
      ensureHandTransform(bone, "right_hand");
      ensureHandTransform(bone, "left_hand");
   }

   /**
    * Because only absent or empty channels are seeded, repeated calls add nothing.
    */
   private void ensureHandTransform(BoneNode bone, String hand) {
      BoneChannel channel = bone.getChannel(hand);
      if (channel == null || channel.keyframes.isEmpty()) {
         channel = bone.getOrCreateChannel(hand);
         Keyframe2 kf = new Keyframe2();
         kf.time = 0;
         kf.translation = new Vector3f(0, 0, 0);
         kf.rotation = new Vector3f(0, 0, 0);
         kf.scale = new Vector3f(1, 1, 1);
         kf.interpolation = Interpolation.LINEAR;
         channel.buttonId(kf);
      }
   }

   /**
    * Returns the current bone node for editing.
    */
   private BoneNode currentBoneNode() {
      // A null name returns null without consulting width.
      return dirty != null ? width.getBoneNode(dirty) : null;
   }

}
