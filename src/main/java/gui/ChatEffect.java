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

   /**
    * Fixed per constant at construction; getRgb returns this same instance each time.
    */
   private final RgbColor rgb;

   private ChatEffect( RgbColor rgb )
   {
      this.rgb = rgb;
   }

   public RgbColor getRgb()
   {
      return rgb;
   }
}
