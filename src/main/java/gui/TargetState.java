/*
 * Holds public fields for flags, a network point, a validity marker and a count.
 */
package gui;

import cpw.mods.fml.common.network.NetworkRegistry.TargetPoint;

public class TargetState
  extends TargetStateBase
{
  public boolean[] flags;
  public TargetPoint point;
  public boolean valid;
  public int count;
}
