package gui;

/**
 * A square button of a list row (MessageRow), in GUI coordinates before the display scale, that
 * runs its action when clicked (ButtonActions).
 */
public class RowButton {
	private final float x;
	private final float y;
	private final float size;
	final Runnable action;

	public RowButton(float x, float y, float size, Runnable action) {
		this.x = x;
		this.y = y;
		this.size = size;
		this.action = action;
	}

	public boolean contains(int mouseX, int mouseY) {
		return Drawer.isHovered(mouseX, mouseY, Dimens.scaleX(x), Dimens.scale(y), Dimens.scale(size), Dimens.scale(size));
	}
}
