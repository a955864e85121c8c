package gui;

import net.minecraft.client.gui.GuiButton;

public class ArrowButtonVariant
    extends GuiButton {

    public ArrowButtonVariant(ButtonData data) {
        super(data);
    }
}
