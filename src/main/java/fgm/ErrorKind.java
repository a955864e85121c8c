/*
 * Two error kinds, loaded only on the client side.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public enum ErrorKind {
   ERROR,
   INVALID_TOKEN;

   private static final String __OBFID = "CL_00001813";
}
