/*
 * Reports how long each int array held by an ArrayHolder is, as one line of text, and exposes that
 * report through Callable.
 */
package gui;

import java.util.concurrent.Callable;

class ArrayLengthsReporter implements Callable {

   private static final String CLASS_ID = "CL_00001063";
    final ArrayHolder worker;

   ArrayLengthsReporter(ArrayHolder worker) {
      this.worker = worker;
   }

   public String describe() {
      StringBuilder stringbuilder = new StringBuilder();
      int i = this.worker.values.length;

      for(int j = 0; j < i; ++j) {
         int[] aint = this.worker.values[j];
         // The separator goes before every entry but the first, so values {{1,2},null,{}} gives
         // "2, null, 0" and an empty outer array gives an empty string.
         if(stringbuilder.length() > 0) {
            stringbuilder.append(", ");
         }

         stringbuilder.append(aint == null?"null":Integer.valueOf(aint.length));
      }

      return stringbuilder.toString();
   }

    /**
     * Returns the comma-separated lengths of the holder's arrays.
     */
   @Override
   public Object call() {
      return this.describe();
   }
}
