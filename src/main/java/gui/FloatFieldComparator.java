/*
 * Sorts bone keyframes by ascending time.
 */
package gui;

import java.util.Comparator;
import net.minecraft.entity.EntityLivingBase;

class FloatFieldComparator
  implements Comparator
{
  /**
   * The channel argument is not kept.
   */
  FloatFieldComparator(BoneChannel channel)
  {
  }

  public int compareKeyframes(BoneKeyframe first, BoneKeyframe second)
  {
    // Float.compare orders NaN last and -0.0 before 0.0.
    return Float.compare(first.time, second.time);
  }

  @Override
  public int compare(Object first, Object second)
  {
    return compareKeyframes((BoneKeyframe)first, (BoneKeyframe)second);
  }
}
