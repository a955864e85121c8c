package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Client-only, so server code must never reference this type.
 */
@SideOnly(Side.CLIENT)
public interface ClientSide {}
