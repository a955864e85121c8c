/*
 * Client-only contract for a drawable screen element, exposing its texture, texture coordinates
 * and their scales, width, alpha, enabled flag and location.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import gui.TextureResource;

@SideOnly(Side.CLIENT)
public interface ScreenElement {
    public TextureResource getTexture();

    public boolean isEnabled();

    public int getWidth();

    public float getU();

    public float getV();

    public float getUScale();

    public float getVScale();

    public float getAlpha();

    public ElementLocation getLocation();
}
