package fgm;

/**
 * Adds no behaviour of its own; it only binds a TrackedSlot to the container.
 */
public class TrackedButtonSlot extends TrackedSlot
{	
	public TrackedButtonSlot(TrackedStack container)
	{
		super(container);
	}
	
}
