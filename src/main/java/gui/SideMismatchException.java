/*
 * Unchecked exception that @SideOnly limits to the server side. The package-visible constructors
 * take an extra Object, which they ignore, and forward to private constructors that set the
 * message and the cause.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.SERVER)
class SideMismatchException extends RuntimeException {

   private static final String CLASS_ID = "CL_00001905";

   private SideMismatchException(String s, Throwable throwable) {
      super(s, throwable);
   }

   private SideMismatchException(String s) {
      super(s);
   }

   SideMismatchException(String s, Object unused) {
      this(s);
   }

   SideMismatchException(String s, Throwable throwable, Object unused) {
      this(s, throwable);
   }
}
