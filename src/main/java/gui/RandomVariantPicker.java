/*
 * Draws a random number and stores the id of one of four variants in the public variant field.
 */
package gui;

import java.util.Random;

public class RandomVariantPicker implements VariantPicker {

  public void pick(final Random random) {
    int variant = random.nextInt(5);

    // nextInt(5) gives 0..4, and both 0 and 1 map here, so variant one has a 2-in-5 chance and
    // each other variant has 1-in-5.
    if (variant <= 1) {
      this.variant = Variants.VARIANT_ONE.id;
    } else if (variant <= 2) {
      this.variant = Variants.VARIANT_TWO.id;
    } else if (variant <= 3) {
      this.variant = Variants.VARIANT_THREE.id;
    } else if (variant <= 4) {
      this.variant = Variants.VARIANT_FOUR.id;
    }
  }

  public int variant;

  private static final String srgId = "CL_00001700";
}
