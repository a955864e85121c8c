package fgm;

/**
 * Reports itself as neither selectable, hoverable nor visible.
 */
public class DisabledButton extends ZonePacketSender {
   private static final String CLASS_ID = "CL_00000545";

   public DisabledButton(Zone zone) {
      super(zone);
   }

   @Override
   public boolean isSelectable() {
      return false;
   }

   @Override
   public boolean isHoverable() {
      return false;
   }

   @Override
   public boolean isVisible() {
      return false;
   }
}
