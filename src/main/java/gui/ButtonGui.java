package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

public class ButtonGui extends EntityAITarget
{
	PanelMob screen;
	
	EntityLivingBase pending;
	private int lastId;
	
	public ButtonGui(PanelMob screen)
	{
		super(screen, false);
		this.screen = screen;
		setMutexBits(GuiConfig.DEFAULT);
	}
	
	@Override
	public boolean shouldExecute()
	{
		// Nothing closes while the screen is shut or its panel is absent or hidden.
		if(!screen.isTamed() || screen.panel == null || !screen.panel.isVisible())
		{
			return false;
		}
		EntityLivingBase result = screen.getOwner();
		if(result == null)
		{
			return false;
		}
		pending = result.getAITarget();
		// only react to a result other than the one seen when this gui was last started
		return result.func_142015_aE() != lastId && isSuitableTarget(pending, false);
	}
	
	@Override
	public void startExecuting()
	{
		taskOwner.setAttackTarget(pending);
		EntityLivingBase result = screen.getOwner();
		if(result != null)
		{
			// Remember this result's id so shouldExecute ignores it until a new result arrives.
			lastId = result.func_142015_aE();
		}
		super.startExecuting();
	}
}
