package gui;

public class ChatLine {
    private ChatComponent component;
    private String text;

    public ChatLine(ChatComponent component, String text) {
        this.component = component;
        this.text = text;
    }

    public ChatComponent getComponent() {
        return component;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns only the plain text and ignores the component.
     */
    @Override
    public String toString() {
        return text;
    }
}
