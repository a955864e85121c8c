package fgm;

import java.util.function.Consumer;
import gui.Entity;
import gui.Widget;
import gui.Color;
import gui.SceneNode;

public class ButtonBuilder extends SceneNode {

    protected Button button = new Button();

    public ButtonBuilder() {
        // Runs the click consumer only while owner is true, and skips it when no consumer is set.
        addComponent(ElementBuilder.class, element -> {
            if (button.clickAction != null)
                if (button.owner) button.clickAction.accept((ElementBuilder) element);
        });

        createComponent((Consumer<Entity>) entity -> {
            ItemStore store = entity.components(ItemStore.class);
            // Colour follows the button state: default, enabled, then clicked
            Color color = button.getHoverColor;
            // Owner switches to hoverColor. pressedColor also needs an enabled entity and a
            // non-null clickRunnable, and that runnable fires on every pass where all three hold.
            if (button.owner)
                color = button.hoverColor;
            if (entity.isButtonEnabled()) {
                if (button.clickRunnable != null)
                    if (button.owner) {
                        button.clickRunnable.run();
                        color = button.pressedColor;
                    }
            }
            store.setChildrenEnabled(color);
        });
    }

    public static ButtonBuilder create() {
        return new ButtonBuilder();
    }

    public ButtonBuilder setRunnable(Runnable runnable) {
        button.setHover(runnable);
        return this;
    }

    public ButtonBuilder setButtonEnabled(boolean b) {
        // Gates both the click consumer and the colour changes.
        button.owner = b;
        return this;
    }

    public ButtonBuilder setConsumer(Consumer<ElementBuilder> consumer) {
        button.clickAction = consumer;
        return this;
    }

    public ButtonBuilder setHandlers(Color color) {
        button.pressedColor = color;
        return this;
    }

    public ButtonBuilder setHoverColor(Color color) {
        button.hoverColor = color;
        return this;
    }

    @Override
    public Widget build() {
        button.setClick(this);
        return button;
    }
}
