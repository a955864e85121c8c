package fgm;

import java.util.function.Consumer;
import gui.ButtonElement;
import gui.ButtonIndexed;
import gui.ElementBuilder;
import gui.Entity;
import gui.ItemStore;
import gui.RgbaColor;

public class ButtonBuilder extends ElementBuilder {

    protected ButtonElement button = new ButtonElement();

    public ButtonBuilder() {
        // Runs the click consumer only while the button is enabled, and skips it when no consumer is set.
        addComponent(ButtonIndexed.class, element -> {
            if (button.getClick() != null)
                if (button.isButtonEnabled()) button.getClick().accept((ButtonIndexed) element);
        });

        createComponent((Consumer<Entity>) entity -> {
            ItemStore store = entity.createComponent(ItemStore.class);
            // Colour follows the button state: default, enabled, then clicked
            RgbaColor color = button.getDisableColor();
            // An enabled button switches to its colour. The hover colour also needs an enabled
            // entity and a hover runnable, and that runnable fires on every pass where all three hold.
            if (button.isButtonEnabled())
                color = button.getColor();
            if (entity.isEnabled()) {
                if (button.getHover() != null)
                    if (button.isButtonEnabled()) {
                        button.getHover().run();
                        color = button.getHoverColor();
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

    public ButtonBuilder setButtonEnabled(boolean enabled) {
        // Gates both the click consumer and the colour changes.
        button.setButtonEnabled(enabled);
        return this;
    }

    public ButtonBuilder setConsumer(Consumer<ButtonIndexed> consumer) {
        button.setClick(consumer);
        return this;
    }

    public ButtonBuilder setHandlers(RgbaColor color) {
        button.setHoverColor(color);
        return this;
    }

    public ButtonBuilder setHoverColor(RgbaColor color) {
        button.setColor(color);
        return this;
    }

    @Override
    public ButtonElement build() {
        button.register(this);
        return button;
    }
}
