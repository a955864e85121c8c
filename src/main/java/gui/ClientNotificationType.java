/*
 * Defines a notification type that passes its ordinal and name to NotificationTypeBase and, on the
 * client only, builds its renderer from Registry.ENTRY.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

class ClientNotificationType extends NotificationTypeBase {
	private static final String __OBFID = "CL_00000012";

	ClientNotificationType(final int ordinal, final String unlocalizedName) {
		super(ordinal, unlocalizedName);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public NotificationRenderer getRenderer() {
		return NotificationRenderer.create(Registry.ENTRY);
	}
}
