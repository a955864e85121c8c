/*
 * Client-only unchecked exception holding a message and a StalkerContext given at construction.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class StalkerException extends RuntimeException
{
	private final StalkerContext context;

	public StalkerException(StalkerContext context, String s)
	{
		super(s);
		this.context = context;
	}
}
