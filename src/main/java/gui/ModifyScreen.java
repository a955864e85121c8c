package gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * The screen that modifies the item of an inventory slot (gui/SlotContextMenu opens it): the slot
 * and its widget, and the part being modified, are set before it opens; ready is set once it is
 * laid out.
 */
public class ModifyScreen extends GuiScreen {
    public static boolean ready;
    public static int slot;
    private static ModifyTarget target;
    private static SlotWidget slotWidget;

    public static void setTarget(ModifyTarget target) {
        ModifyScreen.target = target;
    }

    public static void setSlotWidget(SlotWidget slotWidget) {
        ModifyScreen.slotWidget = slotWidget;
    }

    @Override
    public void initGui() {
        super.initGui();
        ready = true;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        if (slotWidget != null) {
            slotWidget.drawButton(mc, mouseX, mouseY);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
