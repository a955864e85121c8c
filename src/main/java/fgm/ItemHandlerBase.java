package fgm;

/**
 * What an anomaly item does while it is held (ItemHandlerSteam): whether it can be used now, and
 * what happens when it is taken.
 */
public abstract class ItemHandlerBase
{
	public abstract boolean canUse();

	public abstract void onTake();
}
