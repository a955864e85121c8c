// Stand-in for Minecraft's IChatComponent (net.minecraft.util): a piece of chat text with siblings.
package net.minecraft.util;

import java.util.List;

public interface IChatComponent extends Iterable<IChatComponent> {
    IChatComponent appendSibling(IChatComponent component);

    IChatComponent appendText(String text);

    List<IChatComponent> getSiblings();

    /** This component's own text, without its siblings. */
    String getUnformattedTextForChat();

    /** The text of this component and all its siblings. */
    String getUnformattedText();

    IChatComponent setChatStyle(ChatStyle style);

    /** This component's style; a blank one until one is set. */
    ChatStyle getChatStyle();

    /** A copy of this component, its style and its siblings. */
    IChatComponent createCopy();
}
