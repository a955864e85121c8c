/*
 * Adds a fixed width, depth and height to the origin held by PositionedBase, plus a mutable
 * buttonId Attachment that starts as null.
 */
package gui;

public class Positioned
extends PositionedBase {
   public final int width;
   public final int depth;
   public final int height;
   public Attachment buttonId = null;

   public Positioned(Origin origin, int width, int depth, int height) {
      super(origin);
      this.width = width;
      this.depth = depth;
      this.height = height;
   }
}
