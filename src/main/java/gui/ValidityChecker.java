package gui;

class ValidityChecker implements Validator {
   private static final String CLASS_TAG = "CL_00001867";

   @Override
   public boolean isValid(final Node node) {
      // A null or non-Marker node short-circuits to false before isMarked is called.
      return node instanceof Marker && node.isMarked();
   }
}
