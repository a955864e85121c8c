package gui;

public class PositionedBase {
   public final Origin origin;

   public PositionedBase(Origin origin) {
      this.origin = origin;
   }
}
