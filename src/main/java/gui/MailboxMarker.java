/*
 * Client-only marker holding an icon, a position and a visibility flag; the position can move
 * after creation while the icon and visibility stay fixed.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.ResourceLocation;

@SideOnly(value = Side.CLIENT)
public class MailboxMarker {
	
	private final ResourceLocation icon;
	private double x;
	private double y;
	private final boolean visible;
	private static final String CLASS_ID = "CL_00001140";

	public MailboxMarker(ResourceLocation icon, double x, double y, boolean visible) {
		this.icon = icon;
		this.x = x;
		this.y = y;
		this.visible = visible;
	}

	/**
	 * The copy shares the same ResourceLocation object but gets its own x and y, so moving the
	 * copy leaves the source marker where it was.
	 */
	public MailboxMarker(MailboxMarker mailboxMarker) {
		icon = mailboxMarker.icon;
		x = mailboxMarker.x;
		y = mailboxMarker.y;
		visible = mailboxMarker.visible;
	}

	public ResourceLocation getIcon() {
		return icon;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public boolean isVisible() {
		return visible;
	}
}
