// Stand-in for Minecraft's ChatStyle (net.minecraft.util): the colour, formatting flags and click/hover
// events of a piece of chat text. A value left unset (null) is taken from the parent style; with no
// parent it is off.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;

public class ChatStyle {
    private ChatStyle parentStyle;
    private EnumChatFormatting color;
    private Boolean bold;
    private Boolean italic;
    private Boolean strikethrough;
    private Boolean underlined;
    private Boolean obfuscated;
    private ClickEvent chatClickEvent;
    private HoverEvent chatHoverEvent;

    public EnumChatFormatting getColor() {
        return color != null ? color : parentStyle != null ? parentStyle.getColor() : null;
    }

    public boolean getBold() {
        return bold != null ? bold : parentStyle != null && parentStyle.getBold();
    }

    public boolean getItalic() {
        return italic != null ? italic : parentStyle != null && parentStyle.getItalic();
    }

    public boolean getStrikethrough() {
        return strikethrough != null ? strikethrough : parentStyle != null && parentStyle.getStrikethrough();
    }

    public boolean getUnderlined() {
        return underlined != null ? underlined : parentStyle != null && parentStyle.getUnderlined();
    }

    public boolean getObfuscated() {
        return obfuscated != null ? obfuscated : parentStyle != null && parentStyle.getObfuscated();
    }

    public ClickEvent getChatClickEvent() {
        return chatClickEvent != null ? chatClickEvent : parentStyle != null ? parentStyle.getChatClickEvent() : null;
    }

    public HoverEvent getChatHoverEvent() {
        return chatHoverEvent != null ? chatHoverEvent : parentStyle != null ? parentStyle.getChatHoverEvent() : null;
    }

    public ChatStyle setColor(EnumChatFormatting color) {
        this.color = color;
        return this;
    }

    public ChatStyle setBold(Boolean bold) {
        this.bold = bold;
        return this;
    }

    public ChatStyle setItalic(Boolean italic) {
        this.italic = italic;
        return this;
    }

    public ChatStyle setStrikethrough(Boolean strikethrough) {
        this.strikethrough = strikethrough;
        return this;
    }

    public ChatStyle setUnderlined(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public ChatStyle setChatClickEvent(ClickEvent event) {
        this.chatClickEvent = event;
        return this;
    }

    public ChatStyle setChatHoverEvent(HoverEvent event) {
        this.chatHoverEvent = event;
        return this;
    }

    public ChatStyle setParentStyle(ChatStyle parent) {
        this.parentStyle = parent;
        return this;
    }

    /** The formatting codes that draw text in this style (colour first, then the flags that are on). */
    public String getFormattingCode() {
        StringBuilder code = new StringBuilder();
        if (getColor() != null) code.append(getColor());
        if (getBold()) code.append(EnumChatFormatting.BOLD);
        if (getItalic()) code.append(EnumChatFormatting.ITALIC);
        if (getUnderlined()) code.append(EnumChatFormatting.UNDERLINE);
        if (getObfuscated()) code.append(EnumChatFormatting.OBFUSCATED);
        if (getStrikethrough()) code.append(EnumChatFormatting.STRIKETHROUGH);
        return code.toString();
    }

    /** A style with this one's own values and the same parent. */
    public ChatStyle createShallowCopy() {
        ChatStyle copy = new ChatStyle();
        copy.parentStyle = parentStyle;
        copy.color = color;
        copy.bold = bold;
        copy.italic = italic;
        copy.strikethrough = strikethrough;
        copy.underlined = underlined;
        copy.obfuscated = obfuscated;
        copy.chatClickEvent = chatClickEvent;
        copy.chatHoverEvent = chatHoverEvent;
        return copy;
    }

    /** A style with this one's values, those taken from the parents included, and no parent. */
    public ChatStyle createDeepCopy() {
        ChatStyle copy = new ChatStyle();
        copy.color = getColor();
        copy.bold = getBold();
        copy.italic = getItalic();
        copy.strikethrough = getStrikethrough();
        copy.underlined = getUnderlined();
        copy.obfuscated = getObfuscated();
        copy.chatClickEvent = getChatClickEvent();
        copy.chatHoverEvent = getChatHoverEvent();
        return copy;
    }
}
