package gui;

import lombok.Setter;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The digging speeds last sent for a player.
 */
@Setter
public class DiggingState
{
	private final EntityPlayer owner;
	private float speed;
	private float newSpeed;
	private String player;

	private DiggingState(EntityPlayer owner)
	{
		this.owner = owner;
	}

	public static DiggingState create(EntityPlayer owner)
	{
		return new DiggingState(owner);
	}
}
