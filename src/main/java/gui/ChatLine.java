/*
 * Immutable holder pairing a chat component with a text string; both are set once in the
 * constructor and only read afterwards.
 */
package gui;

import net.minecraft.util.IChatComponent;

public class ChatLine {
    private IChatComponent component;
    private String text;

    public ChatLine(IChatComponent component, String text) {
        this.component = component;
        this.text = text;
    }

    public IChatComponent getComponent() {
        return component;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        // Printing a line yields only its stored text, not the component.
        return text;
    }
}
