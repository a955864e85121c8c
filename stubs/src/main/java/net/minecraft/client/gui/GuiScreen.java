// Stand-in for Minecraft's GuiScreen: a screen set up by Minecraft.displayGuiScreen with the
// client, its scaled size and its buttons; a click on a button plays its sound and reaches
// actionPerformed, after actionPerformedSelector for a selector (Clickable). Nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjglx.input.Keyboard;
import org.lwjglx.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;

public class GuiScreen extends Gui {

    /** Draws item stacks in screens. */
    protected static RenderItem itemRender = new RenderItem();
    public Minecraft mc;
    public int width;
    public int height;
    protected List<GuiButton> buttonList = new ArrayList<GuiButton>();
    public boolean allowUserInput;
    protected FontRenderer fontRendererObj;
    private GuiButton selectedButton;
    /** The mouse button held down since its press (-1: none), and when it was pressed. */
    private int eventButton = -1;
    private long lastMouseEvent;

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : buttonList) {
            button.drawButton(mc, mouseX, mouseY);
        }
    }

    /** Escape closes the screen. */
    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) {
            mc.displayGuiScreen(null);
        }
    }

    protected void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<GuiButton>(buttonList)) {
            if (button.mousePressed(mc, mouseX, mouseY)) {
                selectedButton = button;
                button.func_146113_a(mc.getSoundHandler());
                if (button instanceof Clickable) {
                    actionPerformedSelector(button, mouseX, mouseY);
                }
                actionPerformed(button);
            }
        }
    }

    protected void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        if (selectedButton != null && which == 0) {
            selectedButton.mouseReleased(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void mouseClickMove(int mouseX, int mouseY, int lastButton, long timeSinceClick) {
    }

    protected void actionPerformed(GuiButton button) {
    }

    /** This client's callback for a selector button: the entry picked at (x, y). */
    protected void actionPerformedSelector(GuiButton button, int x, int y) {
    }

    /** Whether this client plays the main-menu music while its menus show. */
    public static boolean mainMenuMusic;

    public void setMainMenuMusic(boolean play) {
        mainMenuMusic = play;
    }

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRendererObj = mc.fontRenderer;
        this.width = width;
        this.height = height;
        this.buttonList.clear();
        this.initGui();
    }

    public void initGui() {
    }

    /** Hands on the queued mouse and key events. */
    public void handleInput() {
        while (Mouse.next()) {
            handleMouseInput();
        }
        while (Keyboard.next()) {
            handleKeyboardInput();
        }
    }

    /**
     * The event's place, scaled from the display (origin bottom left) to the screen (top left); a
     * move while a button is held is a drag (mouseClickMove).
     */
    public void handleMouseInput() {
        int x = Mouse.getEventX() * width / mc.displayWidth;
        int y = height - Mouse.getEventY() * height / mc.displayHeight - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            eventButton = button;
            lastMouseEvent = Minecraft.getSystemTime();
            mouseClicked(x, y, button);
        } else if (button != -1) {
            eventButton = -1;
            mouseMovedOrUp(x, y, button);
        } else if (eventButton != -1) {
            mouseClickMove(x, y, eventButton, Minecraft.getSystemTime() - lastMouseEvent);
        }
    }

    public void handleKeyboardInput() {
        if (Keyboard.getEventKeyState()) {
            keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
        }
    }

    public void updateScreen() {
    }

    public void onGuiClosed() {
    }

    public void drawDefaultBackground() {
    }

    public void drawCreativeTabHoveringText(String text, int mouseX, int mouseY) {
    }

    public boolean doesGuiPauseGame() {
        return true;
    }

    public void onResize(Minecraft mc, int width, int height) {
        setWorldAndResolution(mc, width, height);
    }
}
