package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * A plain mod screen: its box of xSize by ySize is centred (guiLeft, guiTop), and it keeps the
 * text fields and buttons its initGui adds; the fields are drawn and take clicks and keys. The
 * screen's active slot and whether its buttons are ready are its subclasses' to set.
 */
public class ModScreen extends GuiScreen {
    protected int xSize = 200;
    protected int ySize = 140;
    protected int guiLeft;
    protected int guiTop;
    protected int activeSlot;
    protected boolean buttonsReady;
    private final List<ModTextField> textFields = new ArrayList<>();

    @Override
    public void initGui() {
        guiLeft = (width - xSize) / 2;
        guiTop = (height - ySize) / 2;
        buttonList.clear();
        textFields.clear();
    }

    protected void addTextField(ModTextField field) {
        textFields.add(field);
    }

    public List<GuiButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<GuiButton> buttons) {
        buttonList = new ArrayList<>(buttons);
    }

    protected void addButton(GuiButton button) {
        buttonList.add(button);
    }

    /** Closes the screen, back to the game. */
    public void close() {
        mc.displayGuiScreen(null);
    }

    /** The text field of that id, or null when none has it. */
    protected ModTextField textField(int id) {
        for (ModTextField field : textFields) {
            if (field.id == id) return field;
        }
        return null;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (ModTextField field : textFields) {
            field.draw();
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        for (ModTextField field : textFields) {
            field.mouseClicked(mouseX, mouseY, mouseButton);
        }
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        for (ModTextField field : textFields) {
            if (field.keyTyped(typedChar, keyCode)) return;
        }
        super.keyTyped(typedChar, keyCode);
    }
}
