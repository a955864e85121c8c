package gui;

/**
 * The base of the element tree's elements (the slot, logic and button elements).
 */
public class TabBase {
}
