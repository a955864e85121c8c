package gui;

/**
 * A skin of a SkinSlotMap (its skin and its renderer); no line reads anything from it.
 */
public class Skin {
}
