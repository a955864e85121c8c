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
   public List<Keyframe2> buttonId;
   @SerializedName("enabled")
   public boolean ModalFlag;

   public BoneChannel() {
      this.buttonId = new ArrayList<>();
      this.ModalFlag = true;
   }

   public BoneChannel(String name) {
      this.bonePrefix = name;
      this.buttonId = new ArrayList<>();
      this.ModalFlag = true;
   }

   public void addKeyframe(Keyframe2 keyframe) {
      this.buttonId.add(keyframe);
      // Re-sorting on every add keeps the ascending order interpolate relies on.
      this.sortKeyframes();
   }

   public void addKeyframe(float position, Vector3f first, Vector3f second, Vector3f third) {
      this.addKeyframe(new Keyframe2(position, first, second, third));
   }

   public boolean removeKeyframe(int index) {
      if (index >= 0 && index < this.buttonId.size()) {
         this.buttonId.remove(index);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Removes only the first match in list order, so the earliest close key goes.
    */
   public boolean removeKeyframeNear(float position, float tolerance) {
      for(int i = 0; i < this.buttonId.size(); ++i) {
         if (Math.abs(this.buttonId.get(i).position - position) <= tolerance) {
            this.buttonId.remove(i);
            return true;
         }
      }

      return false;
   }

   public Keyframe2 findKeyframe(float position, float tolerance) {
      Iterator iterator = this.buttonId.iterator();

      while(iterator.hasNext()) {
         Keyframe2 keyframe = (Keyframe2)iterator.next();
         if (Math.abs(keyframe.position - position) <= tolerance) {
            return keyframe;
         }
      }

      return null;
   }

   /**
    * Expects keyframes sorted by position; times outside the range clamp to the first or last key.
    * With keys at 0 and 2, time 0.5 gives progress 0.25.
    */
   public Keyframe2 interpolate(float time) {
      if (this.buttonId.isEmpty()) {
         return new Keyframe2();
      } else if (this.buttonId.size() == 1) {
         return this.buttonId.get(0).copy();
      } else if (time <= this.buttonId.get(0).position) {
         return this.buttonId.get(0).copy();
      } else if (time >= this.buttonId.get(this.buttonId.size() - 1).position) {
         return this.buttonId.get(this.buttonId.size() - 1).copy();
      } else {
         for(int i = 0; i < this.buttonId.size() - 1; ++i) {
            Keyframe2 current = this.buttonId.get(i);
            Keyframe2 next = this.buttonId.get(i + 1);
            if (time >= current.position && time <= next.position) {
               // Span is never zero here: a time equal to a repeated position is caught by the
               // earlier segment or the first-key check.
               float span = next.position - current.position;
               float progress = (time - current.position) / span;
               switch(current.interpolation) {
               case LINEAR:
                  return Keyframe2.linear(current, next, progress);
               case CUBIC:
                  // Neighbours outside the list fall back to the segment's own ends
                  Keyframe2 before = i > 0 ? this.buttonId.get(i - 1) : current;
                  Keyframe2 after = i + 2 < this.buttonId.size() ? this.buttonId.get(i + 2) : next;
                  return Keyframe2.cubic(before, current, next, after, progress);
               case STEP:
                  return current.copy();
               default:
                  return Keyframe2.linear(current, next, progress);
               }
            }
         }

         // Reached when time is NaN, since every comparison above fails.
         return new Keyframe2();
      }
   }

   public void sortKeyframes() {
      Collections.sort(this.buttonId, new FloatFieldComparator(this));
   }

   /**
    * Empty channels report 0, and otherwise the last key's position, which relies on sorted order.
    */
   public float getLastTime() {
      return this.buttonId.isEmpty() ? 0.0F : this.buttonId.get(this.buttonId.size() - 1).position;
   }

   public void clear() {
      this.buttonId.clear();
   }

   public int size() {
      return this.buttonId.size();
   }

   public Keyframe2 getKeyframe(int index) {
      return index >= 0 && index < this.buttonId.size() ? this.buttonId.get(index) : null;
   }

   /**
    * Each keyframe is copied too, so editing the copy leaves this channel's keys unchanged.
    */
   public BoneChannel copy() {
      BoneChannel result = new BoneChannel(this.bonePrefix);
      result.ModalFlag = this.ModalFlag;

      Keyframe2 keyframe;
      for(Iterator iterator = this.buttonId.iterator(); iterator.hasNext(); result.buttonId.add(keyframe.copy())) {
         keyframe = (Keyframe2)iterator.next();
      }

      return result;
   }

   public void shiftTime(float offset) {
      Keyframe2 keyframe;
      for(Iterator iterator = this.buttonId.iterator(); iterator.hasNext(); keyframe.position += offset) {
         keyframe = (Keyframe2)iterator.next();
      }

   }

   public void scaleTime(float factor) {
      Keyframe2 keyframe;
      // A negative factor reverses the positions, and the list is not re-sorted afterwards.
      for(Iterator iterator = this.buttonId.iterator(); iterator.hasNext(); keyframe.position *= factor) {
         keyframe = (Keyframe2)iterator.next();
      }

   }
}
