/*
 * Filter that accepts only watch entries whose entity is a GamePlayer; parameters are ignored.
 */
package gui;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerOnlyFilter extends WatchFilter{

	@Override
	public String getName() {
		return "Player Only";
	}

	@Override
	public boolean accept(WatchEntry toWatch, String[] parameters) {
		return toWatch.entity instanceof EntityPlayer;
	}

}
