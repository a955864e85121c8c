/*
 * Draws a screen by layering the main panel, side panel, optional popup and overlay with depth
 * testing off, and on a click on an unselected tab moves the selection to that tab and rebuilds
 * the screen's buttons.
 */
package gui;

import lombok.NonNull;

import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class TabbedScreenPart extends ScreenComponent {

    @NonNull
    private ModScreen screen;

    private MainPanel mainPanel = new MainPanel();

    private SidePanel sidePanel = new SidePanel();

    public static Popup popup;
    public static Overlay overlay;

    public TabbedScreenPart(ModScreen screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // With depth testing off, each draw paints over the ones before, so this call order sets
        // the stacking, with the overlay on top.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        mainPanel.draw(mouseX, mouseY, partialTicks);
        sidePanel.draw(mouseX, mouseY, partialTicks);
        if (popup != null)
            popup.draw(mouseX, mouseY, partialTicks);
        if (overlay != null)
            overlay.draw(mouseX, mouseY, partialTicks);

        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    @Override
    public void actionPerformed(GuiButton button) {
        // Switching to another tab deselects the others and rebuilds the buttons after the first eight
        if ((button instanceof TabButton) &&
                (selectedTab != ((TabButton) button).getIndex())) {
            selectedTab = ((TabButton) button).getIndex();

            for (GuiButton listButton : screen.getButtonList()) {
                if (listButton instanceof TabButton) {
                    TabButton tabButton = (TabButton) listButton;
                    if (listButton == button)
                        listButton.func_146113_a(Minecraft.getMinecraft().getSoundHandler());

                    if (tabButton.isSelected()) {
                        tabButton.setSelected(false);
                    }
                }
            }

            // Keeps only the first eight buttons, so the list must hold at least eight or subList
            // throws.
            screen.setButtonList(screen.getButtonList().subList(0, 8));
            initButtons();
            ((TabButton) button).setSelected(true);
        }
    }
}
