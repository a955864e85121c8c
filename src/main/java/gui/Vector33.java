/*
 * A mutable vector of three floats; the two-argument constructor sets z to zero.
 */
package gui;

public class Vector33 {
  public float x, y, z;

  public Vector33(float x, float y) {
    this(x, y, 0.0F);
  }

  public Vector33(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
}
