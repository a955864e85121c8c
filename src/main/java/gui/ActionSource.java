/*
 * Client-only contract exposing an action code and its target object.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public interface ActionSource {
   int getAction();

   Object getTarget();
}
