package gui;

/**
 * Public mutable fields, read and written directly without checks.
 */
public class TargetState
  extends TargetStateBase
{
  public boolean[] flags;
  public TargetPoint point;
  public boolean valid;
  public int count;
}
