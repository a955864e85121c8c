package gui;

/**
 * The index of a Storage's entries; no line reads anything from it.
 */
public class Index {
}
