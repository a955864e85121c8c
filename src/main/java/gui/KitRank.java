/*
 * Holds a kit's value, index, tier, kind and flags, and compares value against a plain Integer;
 * compareTo casts its argument, so any non-Integer, even a KitRank, throws ClassCastException.
 */
package gui;

class KitRank implements Comparable
{
  public static final byte TIER_BASIC = 1;
  public static final byte TIER_ADVANCED = 2;
  public int value;
  public int index;
  public byte tier;
  public byte kind;
  public byte flags;
  
  public int compareValue(Integer value) { return (this.value == value) ? 0 : ((this.value < value) ? -1 : 1); }
  @Override
  public int compareTo(Object paramObject) {
    return compareValue((Integer)paramObject);
  }
}
