package gui;

/**
 * The variants a {@link VariantPicker} chooses from; a picker keeps the id of its choice.
 */
public enum Variants {
  VARIANT_ONE,
  VARIANT_TWO,
  VARIANT_THREE,
  VARIANT_FOUR;

  public final int id = ordinal();
}
