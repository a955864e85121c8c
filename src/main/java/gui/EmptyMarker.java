/*
 * Declares no fields or methods, so instances carry nothing beyond their type and identity.
 */
package gui;

public class EmptyMarker {
}
