package gui;

public class ClassNameDelayedAction extends Action
{

	boolean active;
	int delay;
	private static final String CLASS_ID = "CL_00001603";


	public ClassNameDelayedAction(Owner owner, boolean active)
	{
		super(owner);
		this.owner = owner;
		this.active = active;
	}

	@Override
	public boolean canRun()
	{
		// Turns false after 20 ticks following start, since delay counts down from 20.
		return active && delay > 0 && super.canRun();
	}

	@Override
	public void start()
	{
		this.delay = 20;
		scheduler.schedule(owner.trigger, callback, manager, handler, true);
	}

	@Override
	public void stop()
	{
		if(active) {
			scheduler.schedule(owner.trigger, callback, manager, handler, false);
		}
	}

	@Override
	public void tick()
	{
		this.delay--;
		super.tick();
	}
}
