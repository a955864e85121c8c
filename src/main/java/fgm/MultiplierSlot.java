package fgm;

public class MultiplierSlot extends RecoilCurve {
   private static final String CLASS_ID = "CL_00001525";

   protected MultiplierSlot(int id, boolean flag, int weight) {
      super(id, flag, weight);
   }

   @Override
   public double valueFor(int level, SlotType slotType) {
      // A flag matching LEGENDARY's gives -0.5 per level step (level 2 gives -1.5), otherwise 1.3
      // (level 2 gives 3.9).
      return hasEnchantmentGlint == RecoilCurve.LEGENDARY.hasEnchantmentGlint ? -0.5F * (level + 1) : 1.3D * (double)(level + 1);
   }
}
