package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Fixed top of the style chain: getters return false, null or an empty name, and every setter
 * throws, so this style cannot be changed.
 */
class StyleRoot extends Style {

	private static final String CLASS_ID = "CL_00001267";

	@Override
	public StyleColor getProxies() {
		return null;
	}

	@Override
	public boolean isVisible() {
		return false;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public boolean isFocused() {
		return false;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public boolean isOpaque() {
		return false;
	}

	@Override
	public StyleAction getDefaultStyle() {
		return null;
	}

	@Override
	public StylePlacement getPlacement() {
		return null;
	}

	@Override
	public Style setSize(StyleColor color) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Style setVisible(Boolean value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Style setEnabled(Boolean value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Style setFocused(Boolean value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Style setHidden(Boolean value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Style setAlign(StyleAction action) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Style setBorder(StylePlacement placement) {
		throw new UnsupportedOperationException();
	}

	@Override
	public Style setParent(Style parent) {
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return "Style.ROOT";
	}

	@Override
	public Style getParent() {
		// Returns itself rather than null, so a loop climbing parents must stop when getParent()
		// equals the current style.
		return this;
	}

	@Override
	public Style getRoot() {
		return this;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getName() {
		return "";
	}

}
