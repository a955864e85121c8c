// Stand-in for Minecraft's ChatComponentText (net.minecraft.util): a chat component of plain text.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatComponentText implements IChatComponent {
    private final String text;
    private final List<IChatComponent> siblings = new ArrayList<>();
    private ChatStyle style;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public IChatComponent appendSibling(IChatComponent component) {
        siblings.add(component);
        return this;
    }

    @Override
    public IChatComponent appendText(String text) {
        return appendSibling(new ChatComponentText(text));
    }

    @Override
    public List<IChatComponent> getSiblings() {
        return siblings;
    }

    @Override
    public String getUnformattedTextForChat() {
        return text;
    }

    @Override
    public String getUnformattedText() {
        StringBuilder sb = new StringBuilder();
        for (IChatComponent c : this) sb.append(c.getUnformattedTextForChat());
        return sb.toString();
    }

    @Override
    public IChatComponent setChatStyle(ChatStyle style) {
        this.style = style;
        return this;
    }

    @Override
    public ChatStyle getChatStyle() {
        if (style == null) style = new ChatStyle();
        return style;
    }

    @Override
    public IChatComponent createCopy() {
        ChatComponentText copy = new ChatComponentText(text);
        copy.setChatStyle(getChatStyle().createShallowCopy());
        for (IChatComponent sibling : siblings) copy.appendSibling(sibling.createCopy());
        return copy;
    }

    @Override
    public Iterator<IChatComponent> iterator() {
        List<IChatComponent> all = new ArrayList<>();
        all.add(this);
        for (IChatComponent s : siblings) for (IChatComponent c : s) all.add(c);
        return all.iterator();
    }

    @Override
    public String toString() {
        return getUnformattedText();
    }
}
