// Stand-in for Minecraft's GuiOptionButton: a button that stands for one game option. Nothing is drawn.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptionButton extends GuiButton {

    private final GameSettings.Options enumOptions;

    public GuiOptionButton(int id, int x, int y, GameSettings.Options option, String text) {
        super(id, x, y, 150, 20, text);
        this.enumOptions = option;
    }

    /** The option this button changes; null for a plain button. */
    public GameSettings.Options returnEnumOptions() {
        return enumOptions;
    }
}
