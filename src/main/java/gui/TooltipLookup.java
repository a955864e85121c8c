package gui;

import java.util.List;
import net.minecraft.client.gui.GuiButton;

/**
 * Finds the button a tooltip is for ({@link TooltipRenderer}).
 */
public class TooltipLookup {
    /** The first visible button of the list under the mouse, or null. */
    public static GuiButton find(int mouseX, int mouseY, List buttons) {
        for (Object o : buttons) {
            if (!(o instanceof GuiButton)) continue;
            GuiButton b = (GuiButton) o;
            if (b.visible && mouseX >= b.xPosition && mouseY >= b.yPosition
                    && mouseX < b.xPosition + b.width && mouseY < b.yPosition + b.height) return b;
        }
        return null;
    }
}
