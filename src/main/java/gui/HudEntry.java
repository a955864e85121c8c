/*
 * Declares an empty public class in the gui package, with no fields or methods.
 */
package gui;

public class HudEntry {}
