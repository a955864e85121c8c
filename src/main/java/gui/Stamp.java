/*
 * Holds a public, mutable validity flag paired with a long timestamp.
 */
package gui;

class Stamp {
  public boolean valid;
  public long timestamp;
}
