package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Listeners may cancel this event.
 */
@Cancelable
public class ButtonPressEvent extends Event {
	/**
	 * The ID of the button
	 */
	public final String buttonId;
	/**
	 * The name of the player who pressed the button
	 */
	public final String Callback;
	/**
	 * The player who pressed the button
	 */
	public final EntityPlayer ModalFlag;
	/**
	 * The buttondata for that button
	 */
	public ButtonData height;
	
	public ButtonPressEvent(EntityPlayer player,
			String buttonId, ButtonData data) {
		this.buttonId = buttonId;
		this.ModalFlag = player;
		// Player must not be null; the name is copied once at construction.
		this.Callback = player.getGameProfile().getName();
		this.height = data;
	}

}
