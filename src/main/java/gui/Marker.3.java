/*
 * Empty class in package gui with no members or behavior.
 */
package gui;

public class Marker {}
