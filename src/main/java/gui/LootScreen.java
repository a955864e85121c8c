/*
 * Shows the items of one cargo container in a scrollable 7-by-11 slot grid and lets the player
 * take them one at a time. Each initGui asks the server for the cargo contents and rebuilds the
 * grid from the current Cargo; setCargo rebuilds the entries again when a fresh Cargo is supplied,
 * reusing the grid made in initGui, so it must not run before initGui. Clicking a slot drops its
 * button locally and sends a take request carrying that button's index. Releasing Tab twice sends
 * a close message and shuts the screen, and any closing sends a leave message.
 */
package gui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import net.minecraft.client.gui.GuiScreen;
import fgm.ButtonIcon;
import net.minecraft.client.gui.GuiButton;
import fgm.TextureManager;
import fgm.GuiTextures;

public class LootScreen extends GuiScreen {

    private Cargo cargo;

    SlotGrid slotGrid;

    float panelAlpha = 1f, panelOffset = 0f;
    /**
     * Keeps the opening sound to the first initGui; later calls, such as on a window resize,
     * rebuild the grid silently.
     */
    private boolean firstOpen = true;

    /**
     * Counts Tab releases over the screen's life; it is never reset, so the screen closes on the
     * second release.
     */
    int tabClicks = 0;

    public LootScreen(Cargo cargo)
    {
        this.cargo = cargo;
    }

    @Override
    public void initGui() {
        NetworkChannel.channel.sendToServer(new CargoRequestMessage(cargo.getUuid()));
        super.initGui();
        Dimens.reset();
        if(firstOpen)
        {
            Sounds.playSound("open_decor", 0.25f, 1f);
            firstOpen = false;
        }
        this.buttonList.clear();
        // The grid's left edge of 438 matches the x of the title drawn in drawScreen, so both
        // appear to share one design coordinate space.
        slotGrid = new SlotGrid(438, 202, 1044, 676);
        slotGrid.setColumns(7);
        slotGrid.setRows(11);
        slotGrid.setScrollable(true);
        List levels = new ArrayList<>();
        // The index advances only for non-null items, so with items [A, null, B] the button for B
        // gets index 1, and that index is what the take request sends.
        int i = 0;
        for(CargoItem item : cargo.getItems())
        {
            if(item == null) continue;
            BaseEntry entry = BaseEntry.of(item.getStack());
            levels.add(new CargoButton(i++, entry));
        }
        slotGrid.setEntries(levels);
        slotGrid.addButtons(button -> {
            if(button == null) return;
            // The button is removed before the server answers, so the slot disappears at once.
            slotGrid.getButtons().remove(button);
            slotGrid.setSelected(height);
            NetworkChannel.channel.sendToServer(new CargoTakeMessage(cargo.getUuid(), button.getIndex()));
        });
        slotGrid.layoutButtons();
    }

    public void setCargo(Cargo cargo)
    {
        this.cargo = cargo;
        List levels = new ArrayList<>();
        int i = 0;
        for(CargoItem item : this.cargo.getItems())
        {
            if(item == null) continue;
            BaseEntry entry = BaseEntry.of(item.getStack());
            levels.add(new CargoButton(i++, entry));
        }
        slotGrid.setEntries(levels);
        slotGrid.setSelected(height);
    }

    @Override
    public void drawScreen(int x, int y, float ticks)
    {
        // An orthographic projection is rebuilt each frame with depth 0 to 3000, and the model
        // view is pushed to -2000 so drawn quads sit inside that range.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, width, height, 0.0D, 0.0D, 3000.0D);
        ShaderUtil.setupOrtho();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0f, 0f, -2000f);
        RenderUtil.drawBackground(0, 1f);

        // panelOffset is both the fade-in state and the alpha of the body background quad.
        panelOffset = AnimationUtil.approach(panelOffset, 1f, 0.23f);

        TextureManager.bindTexture("body_bg", GuiTextures.BODY_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, panelOffset);

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "Груз", Dimens.scaleX(438f), Dimens.scale(160f), Dimens.scale(2f), Colors.WHITE.getColor());

        slotGrid.drawEntries(x, y);

        super.drawScreen(x, y, ticks);

        TextureManager.bindTexture("tab_close_bg", GuiTextures.TAB_CLOSE_BG);
        Drawer.drawQuad(Dimens.scaleX(1716f), Dimens.scale(994f), Dimens.scale(59f), Dimens.scale(30f), 1f, 1f, 1f, 1f);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Tab", Dimens.scaleX(1716f) + (Dimens.scale(59f)/2f - Dimens.scale(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("Tab"))), Dimens.scale(1000f), Dimens.scale(2f), Colors.WHITE.getColor());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "— Закрыть", Dimens.scaleX(1782f), Dimens.scale(1000f), Dimens.scale(2f), Colors.WHITE.getColor());
        TextureManager.bindTexture("squad_quick_bg", GuiTextures.SQUAD_QUICK_BG);
        Drawer.drawQuad(Dimens.scaleX(1533f), Dimens.scale(994f), Dimens.scale(30f), Dimens.scale(30f), 1f, 1f, 1f, 1f);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "F", Dimens.scaleX(1533f) + (Dimens.scale(30f)/2f - Dimens.scale(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getWidth("F"))), Dimens.scale(1000f), Dimens.scale(2f), Colors.WHITE.getColor());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "— Взять все", Dimens.scaleX(1570f), Dimens.scale(1000f), Dimens.scale(2f), Colors.WHITE.getColor());

        TextureManager.bindTexture("header_weight", GuiTextures.HEADER_WEIGHT);
        Drawer.drawQuad(Dimens.scaleX(1798f), Dimens.scale(35f), Dimens.scale(20f), Dimens.scale(20f), 1f, 1f, 1f, 1f);
        // DecimalFormat follows the default locale, so a weight of 12.5 may format as "12,5"; the
        // replace turns it into "12.5". The "#.##" pattern also drops trailing zeros, so 3.0
        // prints as "3".
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), new DecimalFormat("#.##").format(PlayerData.get(mc.thePlayer).getValue(ArmorParam.WEIGHT)).replace(",", ".") + "/" + PlayerData.get(mc.thePlayer).getValue(ArmorParam.MAXWEIGHT), Dimens.scaleX(1822f), Dimens.scale(36f), Dimens.scale(2f), Colors.WHITE.getColor());


        // Hover is handled after everything else is drawn, so its effects draw on top of the grid
        // and hints.
        slotGrid.handleHover(x, y);
        panelAlpha = AnimationUtil.approach(panelAlpha, 0f, -0.06f);

        // Depth testing is off while the full-screen opacity quad is drawn, so it covers
        // everything regardless of depth, and it is turned back on afterwards.
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        TextureManager.bindTexture("opacity_bg", GuiTextures.OPACITY_BG);
        Drawer.drawQuad(0, 0, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, panelAlpha);
        RenderState.setAlpha(1f);

        GL11.glEnable(GL11.GL_DEPTH_TEST);

        RenderState.setAlpha(1f);


    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        slotGrid.mouseClicked(mouseX, mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

    @Override
    public void actionPerformed(GuiButton button) {

    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        slotGrid.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        slotGrid.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        // The wheel goes to the grid before the base screen reads the rest of the mouse input.
        slotGrid.handleWheel(height);
        super.handleMouseInput();
    }

    public void keyReleased(int keycode, int scancode)
    {
        // 15 is the Tab key
        if(keycode == Keyboard.KEY_TAB)
        {
            tabClicks++;
            if(tabClicks >= 2)
            {
                // The close message is sent first; displayGuiScreen(null) then calls onGuiClosed,
                // which also sends the leave message.
                NetworkChannel.channel.sendToServer(new CargoCloseMessage(cargo.getUuid()));
                mc.displayGuiScreen(null);
            }
        }
    }

    @Override
    public boolean doesGuiPauseGame() {
        // The game keeps running while the loot screen is open.
        return false;
    }

    @Override
    public void onGuiClosed() {
        NetworkChannel.channel.sendToServer(new CargoLeaveMessage(cargo.getUuid()));
        super.onGuiClosed();
    }
}
