package gui;

import fgm.ScreenState;

public class ButtonGui extends BaseGui
{
	ScreenState screen;
	
	ActionResult pending;
	private int lastId;
	
	public ButtonGui(ScreenState screen)
	{
		super(screen, false);
		this.screen = screen;
		setLayout(GuiConfig.DEFAULT);
	}
	
	@Override
	public boolean shouldClose()
	{
		// Nothing closes while the screen is shut or its panel is absent or hidden.
		if(!screen.isOpen() || screen.panel == null || !screen.panel.isVisible())
		{
			return false;
		}
		ActionResult result = screen.getResult();
		if(result == null)
		{
			return false;
		}
		pending = result.getKey();
		// only react to a result other than the one seen when this gui was last started
		return result.getId() != lastId && checkKey(pending, false);
	}
	
	@Override
	public void initGui()
	{
		owner.setTarget(pending);
		ActionResult result = screen.getResult();
		if(result != null)
		{
			// Remember this result's id so shouldClose ignores it until a new result arrives.
			lastId = result.getId();
		}
		super.initGui();
	}
}
