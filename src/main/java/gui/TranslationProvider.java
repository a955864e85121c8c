package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Stripped on the server side, so only client code may reference it.
 */
@SideOnly(Side.CLIENT)
public interface TranslationProvider {
	   Translation translate(final String str);
}
