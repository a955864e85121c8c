/*
 * Holds one timed pose of a bone (position, rotation, scale, an extra angle and an interpolation
 * mode), stored as JSON under the keys given by Gson's SerializedName annotations. Instances are
 * built from vectors or raw floats, duplicated with copy, and blended with the static linear and
 * cubic helpers. Both helpers return a new keyframe and leave their inputs unchanged.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import org.lwjglx.util.vector.Vector3f;

public class BoneKeyframe {
   @SerializedName("time")
   public float time;
   @SerializedName("position")
   public Vector3f position;
   @SerializedName("rotation")
   public Vector3f rotation;
   @SerializedName("scale")
   public Vector3f scale;
   @SerializedName("interpolation")
   public InterpolationMode interpolation;
   /** A turn of its own, beside the three rotation axes (the pose editor's rotation field). */
   @SerializedName("angle")
   public float angle;

   /**
    * Scale defaults to (1,1,1) so an untouched keyframe leaves size unchanged, while position and
    * rotation default to zero; angle keeps the float default of 0.
    */
   public BoneKeyframe() {
      this.time = 0.0F;
      this.position = new Vector3f(0.0F, 0.0F, 0.0F);
      this.rotation = new Vector3f(0.0F, 0.0F, 0.0F);
      this.scale = new Vector3f(1.0F, 1.0F, 1.0F);
      this.interpolation = InterpolationMode.LINEAR;
   }

   /**
    * The vectors are copied, so the caller can reuse or mutate its own vectors afterwards without
    * changing this keyframe; angle stays 0.
    */
   public BoneKeyframe(float time, Vector3f position, Vector3f rotation, Vector3f scale) {
      this.time = time;
      this.position = new Vector3f(position);
      this.rotation = new Vector3f(rotation);
      this.scale = new Vector3f(scale);
      this.interpolation = InterpolationMode.LINEAR;
   }

   /**
    * Yaw, pitch and roll are stored in the rotation vector's x, y and z components.
    */
   public BoneKeyframe(float time, float x, float y, float z, float yaw, float pitch, float roll, float sx, float sy, float sz) {
      this.time = time;
      this.position = new Vector3f(x, y, z);
      this.rotation = new Vector3f(yaw, pitch, roll);
      this.scale = new Vector3f(sx, sy, sz);
      this.interpolation = InterpolationMode.LINEAR;
   }

   /**
    * Every vector is rebuilt, so changing the copy's position, rotation or scale never touches the
    * original.
    */
   public BoneKeyframe copy() {
      BoneKeyframe kf = new BoneKeyframe();
      kf.time = this.time;
      kf.position = new Vector3f(this.position);
      kf.rotation = new Vector3f(this.rotation);
      kf.scale = new Vector3f(this.scale);
      kf.interpolation = this.interpolation;
      kf.angle = this.angle;
      return kf;
   }

   /**
    * Each component of time, position, rotation and scale is blended as a + (b - a) * t; for
    * example, a.position.x = 2, b.position.x = 6 and t = 0.25 give 3. t is not clamped, so values
    * outside 0..1 extrapolate. Angle and interpolation are not blended: the result keeps the
    * defaults of angle 0 and LINEAR.
    */
   public static BoneKeyframe linear(BoneKeyframe a, BoneKeyframe b, float t) {
      BoneKeyframe out = new BoneKeyframe();
      out.time = a.time + (b.time - a.time) * t;
      out.position = new Vector3f(a.position.x + (b.position.x - a.position.x) * t, a.position.y + (b.position.y - a.position.y) * t, a.position.z + (b.position.z - a.position.z) * t);
      out.rotation = new Vector3f(a.rotation.x + (b.rotation.x - a.rotation.x) * t, a.rotation.y + (b.rotation.y - a.rotation.y) * t, a.rotation.z + (b.rotation.z - a.rotation.z) * t);
      out.scale = new Vector3f(a.scale.x + (b.scale.x - a.scale.x) * t, a.scale.y + (b.scale.y - a.scale.y) * t, a.scale.z + (b.scale.z - a.scale.z) * t);
      return out;
   }

   // Hermite weights are computed, but the result is a linear blend of t1 and t2.
   public static BoneKeyframe cubic(BoneKeyframe t0, BoneKeyframe t1, BoneKeyframe t2, BoneKeyframe t3, float t) {
      float t4 = t * t;
      float t5 = t4 * t;
      float h1 = 2.0F * t5 - 3.0F * t4 + 1.0F;
      float h2 = -2.0F * t5 + 3.0F * t4;
      float h3 = t5 - 2.0F * t4 + t;
      float h4 = t5 - t4;
      BoneKeyframe kf = new BoneKeyframe();
      kf.time = t1.time + (t2.time - t1.time) * t;
      return linear(t1, t2, t);
   }
}
