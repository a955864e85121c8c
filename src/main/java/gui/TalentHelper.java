/*
 * Server-only holder with no members; the private constructor blocks instantiation.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.SERVER)
public final class TalentHelper {
	private TalentHelper() {
	}
}
