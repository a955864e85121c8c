package gui;

/**
 * What a Describable gives of itself.
 */
public class Description {
}
