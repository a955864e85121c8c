/*
 * Auction chest base for a player and position that declares subtypes, with maximum metadata 3.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;

public class AuctionChestItem extends AuctionChestBase {
	public AuctionChestItem(EntityPlayer player, int x, int y) {
		super(player, x, y);
	}

	@Override
	public boolean hasSubtypes() {
		return true;
	}

	@Override
	public int getMaxMetadata() {
		return 3;
	}
}
