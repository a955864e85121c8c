package gui;

import net.minecraft.entity.player.EntityPlayer;

public abstract class AuctionChestBase {
	protected final EntityPlayer player;
	protected final int x;
	protected final int y;

	public AuctionChestBase(EntityPlayer player, int x, int y) {
		this.player = player;
		this.x = x;
		this.y = y;
	}

	public abstract boolean hasSubtypes();

	public abstract int getMaxMetadata();
}
