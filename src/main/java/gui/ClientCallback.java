/*
 * Declares a client-only callback with one method taking nothing.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public interface ClientCallback {
   void call();
}
