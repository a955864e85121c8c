/*
 * Reads and writes two bit fields packed into one PackedByte: bits 0–3 and bit 4. Each setter
 * masks out only its own field, so the other bits survive.
 */
package gui;

public class PackedBits {
  public static final byte KIND_0 = 0;

  public static final byte KIND_1 = 1;

  public static final byte KIND_2 = 2;

  public static final byte KIND_3 = 3;

  public static final byte KIND_4 = 4;

  public static final byte KIND_5 = 5;

  public static final byte KIND_6 = 6;

  public static final byte FLAG_0 = 0;

  public static final byte FLAG_1 = 1;

  public static int lowNibble(PackedByte packed) {
    return packed.getValue() & 15;
  }

  public static void setLowNibble(PackedByte packed, int value) {
    // -16 clears bits 0–3, so 0x25 set to 7 becomes 0x27; value is not masked, so it must be 0–15.
    packed.setValue(packed.getValue() & -16 | value);
  }

  public static int bit4(PackedByte packed) {
    return (packed.getValue() & 16) >> 4;
  }

  public static void setBit4(PackedByte packed, int value) {
    packed.setValue(packed.getValue() & -17 | value << 4);
  }
}
