/*
 * Holds one named bone's keyframes and turns them into a pose at any time. addKeyframe re-sorts
 * the list after each insert, and sample relies on it running from the earliest time to the
 * latest: it clamps to the end keys and blends the pair around the time. The other methods edit
 * the list in place, shifting or scaling times, cutting out a time range or making a deep copy.
 * Gson names the stored fields nodeName, keyframes and enabled.
 */
package gui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.lwjglx.util.vector.Vector3f;

public class BoneChannel {
   @SerializedName("nodeName")
   public String bonePrefix;
   @SerializedName("keyframes")
   public List<BoneKeyframe> keyframes;
   @SerializedName("enabled")
   public boolean enabled;

   /**
    * New channels start enabled with an empty, mutable key list; the no-argument form leaves
    * bonePrefix null.
    */
   public BoneChannel() {
      this.keyframes = new ArrayList<>();
      this.enabled = true;
   }

   public BoneChannel(String name) {
      this.bonePrefix = name;
      this.keyframes = new ArrayList<>();
      this.enabled = true;
   }

   /**
    * Sorting after every add keeps the order sample needs, at the cost of a full sort per insert.
    */
   public void addKeyframe(BoneKeyframe keyframe) {
      this.keyframes.add(keyframe);
      this.sortKeyframes();
   }

   public void addKeyframe(float position, Vector3f first, Vector3f second, Vector3f third) {
      this.addKeyframe(new BoneKeyframe(position, first, second, third));
   }

   public boolean removeKeyframe(int index) {
      if (index >= 0 && index < this.keyframes.size()) {
         this.keyframes.remove(index);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Only the first key within tolerance goes, even if several match.
    */
   public boolean removeKeyframeNear(float position, float tolerance) {
      for(int i = 0; i < this.keyframes.size(); ++i) {
         if (Math.abs(this.keyframes.get(i).time - position) <= tolerance) {
            this.keyframes.remove(i);
            return true;
         }
      }

      return false;
   }

   /**
    * Returns the stored key itself, not a copy, so edits to it change the channel.
    */
   public BoneKeyframe findKeyframe(float position, float tolerance) {
      Iterator iterator = this.keyframes.iterator();

      while(iterator.hasNext()) {
         BoneKeyframe keyframe = (BoneKeyframe)iterator.next();
         if (Math.abs(keyframe.time - position) <= tolerance) {
            return keyframe;
         }
      }

      return null;
   }

   /**
    * Each result is a fresh object, so callers can change it without touching the channel.
    */
   public BoneKeyframe sample(float time) {
      if (this.keyframes.isEmpty()) {
         return new BoneKeyframe();
      } else if (this.keyframes.size() == 1) {
         return this.keyframes.get(0).copy();
      } else if (time <= this.keyframes.get(0).time) {
         return this.keyframes.get(0).copy();
      } else if (time >= this.keyframes.get(this.keyframes.size() - 1).time) {
         return this.keyframes.get(this.keyframes.size() - 1).copy();
      } else {
         // For keys at 0 and 2 and time 0.5, the first pair matches, span is 2 and progress is
         // 0.25.
         for(int i = 0; i < this.keyframes.size() - 1; ++i) {
            BoneKeyframe current = this.keyframes.get(i);
            BoneKeyframe next = this.keyframes.get(i + 1);
            if (time >= current.time && time <= next.time) {
               float span = next.time - current.time;
               float progress = (time - current.time) / span;
               switch(current.interpolation) {
               case LINEAR:
                  return BoneKeyframe.linear(current, next, progress);
               case CUBIC:
                  // Neighbours outside the list fall back to the segment's own ends
                  BoneKeyframe before = i > 0 ? this.keyframes.get(i - 1) : current;
                  BoneKeyframe after = i + 2 < this.keyframes.size() ? this.keyframes.get(i + 2) : next;
                  return BoneKeyframe.cubic(before, current, next, after, progress);
               // STEP holds the earlier key's pose until the next key's time.
               case STEP:
                  return current.copy();
               default:
                  return BoneKeyframe.linear(current, next, progress);
               }
            }
         }

         // Reached when no pair brackets the time, for example when time is NaN, since every
         // comparison is then false.
         return new BoneKeyframe();
      }
   }

   /**
    * Cuts the channel down to startTime..endTime, moved to begin at 0: the poses at both ends become
    * keys and the keys between them stay. An empty range changes nothing and gives false.
    */
   public boolean sampleRange(float startTime, float endTime) {
      // Written as a negation so that NaN bounds are rejected too.
      if (!(endTime > startTime)) {
         return false;
      }
      BoneKeyframe first = this.sample(startTime);
      BoneKeyframe last = this.sample(endTime);
      // Samples taken at a key's exact time still get the range's end times, which later become 0
      // and the range length.
      first.time = startTime;
      last.time = endTime;
      List<BoneKeyframe> kept = new ArrayList<>();
      kept.add(first);
      for (BoneKeyframe keyframe : this.keyframes) {
         // Strict bounds leave out keys sitting exactly on an end, since the sampled poses take
         // their place. With keys at 0, 2 and 4 and range 1..3, the list becomes 1, 2 and 3, then
         // 0, 1 and 2 after the shift.
         if (keyframe.time > startTime && keyframe.time < endTime) {
            kept.add(keyframe);
         }
      }
      kept.add(last);
      this.keyframes = kept;
      this.offset(-startTime);
      return true;
   }

   public void sortKeyframes() {
      Collections.sort(this.keyframes, new FloatFieldComparator(this));
   }

   /**
    * The duration is the last key's time, not last minus first, so a channel that starts late
    * counts its lead-in.
    */
   public float getDuration() {
      return this.keyframes.isEmpty() ? 0.0F : this.keyframes.get(this.keyframes.size() - 1).time;
   }

   public void clear() {
      this.keyframes.clear();
   }

   public int countKeyframes() {
      return this.keyframes.size();
   }

   public BoneKeyframe getKeyframe(int index) {
      return index >= 0 && index < this.keyframes.size() ? this.keyframes.get(index) : null;
   }

   /**
    * The copy gets its own list holding each key's copy(), so editing either channel leaves the
    * other as it was.
    */
   public BoneChannel copy() {
      BoneChannel result = new BoneChannel(this.bonePrefix);
      result.enabled = this.enabled;

      BoneKeyframe keyframe;
      for(Iterator iterator = this.keyframes.iterator(); iterator.hasNext(); result.keyframes.add(keyframe.copy())) {
         keyframe = (BoneKeyframe)iterator.next();
      }

      return result;
   }

   public void offset(float offset) {
      BoneKeyframe keyframe;
      // The loop update adds the offset to the key that next() has just returned.
      for(Iterator iterator = this.keyframes.iterator(); iterator.hasNext(); keyframe.time += offset) {
         keyframe = (BoneKeyframe)iterator.next();
      }

   }

   /**
    * A factor of 2 turns keys at 0, 1 and 3 into 0, 2 and 6.
    */
   public void scale(float factor) {
      BoneKeyframe keyframe;
      for(Iterator iterator = this.keyframes.iterator(); iterator.hasNext(); keyframe.time *= factor) {
         keyframe = (BoneKeyframe)iterator.next();
      }

   }
}
