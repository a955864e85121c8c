/*
 * Lists the client-only stages of a connection attempt, from uninitialised through server testing
 * to a finished, cancelled or failed end.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public enum ConnectionStage
{
    Uninitalized,
    Starting,
    ConnectingToServer,
    TestingServer,
    DoneTestingServer,
    Finished,
    Cancelled,
    Failed;

    private static final String __OBFID = "CL_00001814";
}
