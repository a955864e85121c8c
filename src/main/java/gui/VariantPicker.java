package gui;

import java.util.Random;

/**
 * Picks one of the {@link Variants} with the given random source.
 */
public interface VariantPicker {

  void pick(Random random);
}
