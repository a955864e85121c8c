package fgm;

/**
 * The base of TrackedButtonSlot: keeps the tracked stack it is bound to.
 */
public class TrackedSlot
{
	protected final TrackedStack container;

	public TrackedSlot(TrackedStack container)
	{
		this.container = container;
	}
}
