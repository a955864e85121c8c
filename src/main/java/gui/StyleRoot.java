/*
 * Fixed chat style that reports nothing set: the colour and both events are null, and every
 * formatting flag is false. Each setter it overrides, setParentStyle included, throws
 * UnsupportedOperationException rather than returning a changed style. As a result, an instance
 * can be handed out and shared without any caller changing it through those methods. Both copy
 * methods return the same object. The formatting code is empty and toString gives a fixed label.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

class StyleRoot extends ChatStyle {

	private static final String CLASS_ID = "CL_00001267";

	@Override
	public EnumChatFormatting getColor() {
		// Null means no colour is applied.
		return null;
	}

	@Override
	public boolean getBold() {
		return false;
	}

	@Override
	public boolean getItalic() {
		return false;
	}

	@Override
	public boolean getStrikethrough() {
		return false;
	}

	@Override
	public boolean getUnderlined() {
		return false;
	}

	@Override
	public boolean getObfuscated() {
		return false;
	}

	@Override
	public ClickEvent getChatClickEvent() {
		return null;
	}

	@Override
	public HoverEvent getChatHoverEvent() {
		return null;
	}

	@Override
	public ChatStyle setColor(EnumChatFormatting color) {
		// Callers that need a colour, flag or event must build their own ChatStyle, because this
		// one rejects changes.
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setBold(Boolean value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setItalic(Boolean value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setStrikethrough(Boolean value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setUnderlined(Boolean value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setChatClickEvent(ClickEvent event) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setChatHoverEvent(HoverEvent event) {
		throw new UnsupportedOperationException();
	}

	@Override
	public ChatStyle setParentStyle(ChatStyle parent) {
		// Refusing a parent keeps this style at the end of any parent chain.
		throw new UnsupportedOperationException();
	}

	@Override
	public String toString() {
		return "Style.ROOT";
	}

	@Override
	public ChatStyle createShallowCopy() {
		// The fixed root is shared, never copied.
		return this;
	}

	@Override
	public ChatStyle createDeepCopy() {
		// Returns itself for the same reason as the shallow copy, since none of the overridden
		// setters can change it.
		return this;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public String getFormattingCode() {
		// Empty because no colour or formatting flag is set, so rendering adds no formatting
		// codes.
		return "";
	}

}
