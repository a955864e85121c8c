/*
 * Checked exception that carries only a message and is marked for the client side only.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientException extends Exception
{
    private static final String SOURCE_ID = "CL_00000599";

    public ClientException(final String message) {
        super(message);
    }
}
