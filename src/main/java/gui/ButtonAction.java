/*
 * Contract pairing a string id with a transform from a previous value, a default, and an emptiness
 * flag.
 */
package gui;

public interface ButtonAction {
  String buttonId();

  double transform(double prev);

  double maxArtsDefault();

  boolean isEmpty();
}
