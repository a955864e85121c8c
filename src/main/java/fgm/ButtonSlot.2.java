package fgm;

/**
 * Adds no behaviour of its own; it only binds a TrackedSlot to the container.
 */
public class ButtonSlot extends TrackedSlot
{	
	public ButtonSlot(TrackedStack container)
	{
		super(container);
	}
	
}
