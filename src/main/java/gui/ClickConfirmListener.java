/*
 * Client-only callback that receives a boolean result and the clicked button's id.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public interface ClickConfirmListener {

    void confirmClicked(boolean flag, int buttonID);
}
