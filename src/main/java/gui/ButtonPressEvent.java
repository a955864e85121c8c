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
	public final String playerName;
	/**
	 * The player who pressed the button
	 */
	public final EntityPlayer player;
	/**
	 * The buttondata for that button
	 */
	public ButtonData data;
	
	public ButtonPressEvent(EntityPlayer player,
			String buttonId, ButtonData data) {
		this.buttonId = buttonId;
		this.player = player;
		// Player must not be null; the name is copied once at construction.
		this.playerName = player.getGameProfile().getName();
		this.data = data;
	}

}
