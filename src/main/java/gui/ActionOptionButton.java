package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.gui.GuiButton;

@SideOnly(Side.CLIENT)
public class ActionOptionButton extends GuiButton{
	private final ButtonAction action;
	private static final String CLASS_ID = "CL_00000676";
	public ActionOptionButton(int id, int x, int y, String text){
		this(id, x, y, (ButtonAction)null, text);
	}
	/**
	 * Buttons built this way carry no action, so getAction returns null.
	 */
	public ActionOptionButton(int id, int x, int y, int width, int height, String text){
		super(id, x, y, width, height, text);
		this.action = null;
	}
	public ActionOptionButton(int id, int x, int y, ButtonAction action, String text){
		// Size is fixed at 150 by 20.
		super(id, x, y, 150, 20, text);
		this.action = action;
	}
	public ButtonAction getAction(){
		return this.action;
	}
}
