/*
 * Client-only mutable holder for a height, a width and two flags; its reset method leaves all of
 * these values unchanged.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class PlotRenderState {

    public float height;
    public float width;

    public boolean ModalFlag;
    public boolean active;
    private static final String CLASS_ID = "CL_00000936";

    /**
     * Intentionally empty.
     */
    public void reset() {
    }


}
