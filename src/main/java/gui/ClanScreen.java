package gui;

import java.util.List;

public class ClanScreen extends TargetTask
{
	
	public ClanScreen(Creature parent, boolean modal)
	{
		super(parent, false);
		this.modalFlag = modal;
		this.setButtonId(1);
	}
	
	boolean modalFlag;
	private int buttonId;
	private static final String CLASS_ID = "CL_00001619";
	
	/**
	 * Runs only when the owner was hurt again since the last start and its
	 * attacker can be targeted.
	 */
	@Override
	public boolean doesGuiPauseGame()
	{
		return owner.getLastHurtTime() != buttonId && canTarget(owner.getAttacker(), false);
	}
	
	/**
	 * Targets the owner's attacker; when enabled, nearby creatures of the same
	 * class without a target join in.
	 */
	@Override
	public void updateScreen()
	{
		
		owner.setTarget(owner.getAttacker());
		// Storing the hurt time keeps doesGuiPauseGame false until the owner is hurt again.
		buttonId = owner.getLastHurtTime();
		if (this.modalFlag)
		{
			double range = getRange();
			// Searches a one-block box at the owner, grown by range on x and z and by 10 on y.
			for (Creature iultime : (List<Creature>)owner.world.getEntitiesInBox(owner.getClass(),
				BoundingBox.create(
				owner.posX,
				owner.posY,
				owner.posZ,
				owner.posX
				+ 1.0,
				owner.posY
				+ 1.0,
				owner.posZ
				+ 1.0).expand(range, 10.0, range)))
			{
				// Skips the owner, creatures that already have a target, and teammates of the
				// attacker.
				if (owner != iultime && iultime.getTarget() == null && !iultime.isTeammate(owner.getAttacker()))
				{
					iultime.setTarget(owner.getAttacker());
				}
			}
		}
		
		super.updateScreen();
	}
}
