/*
 * Gives each of nine constants a fixed RgbaColor taken from EffectColors, stored once when the
 * enum is initialized and read through getRgb.
 */
package gui;

public enum ChatEffect
{
   Acid( EffectColors.ACID ),
   Carousel( EffectColors.CAROUSEL ),
   Electra( EffectColors.ELECTRA ),
   Fry( EffectColors.FRY ),
   Funnel( EffectColors.FUNNEL ),
   Kissel( EffectColors.KISSEL ),
   Stream( EffectColors.STREAM ),
   Trampoline( EffectColors.TRAMPOLINE ),
   Teleport( EffectColors.TELEPORT );

   private final RgbaColor rgb;

   private ChatEffect( RgbaColor rgb )
   {
      this.rgb = rgb;
   }

   public RgbaColor getRgb()
   {
      return rgb;
   }
}
