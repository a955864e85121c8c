/*
 * Shows the decor stash as a grid of the non-null stacks in CPacketDecorStashSync.entries and
 * hands mouse input to a StashPanel. initGui builds the panel and its entries, and each drawScreen
 * call resets the projection and draws the fading background, the panel, the key hints, the
 * player's weight and a fading overlay. Removing an entry, pressing F and closing the screen each
 * send a packet to the server through NetworkChannel. Dimens.update runs in initGui, ahead of the
 * Dimens.x and Dimens.y calls made while drawing.
 */
package gui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import fgm.ButtonIcon;
import fgm.TextureManager;

public class StashScreen extends GuiScreen {

    StashPanel panel;

    /**
     * Starts at 1 and is driven toward 0 as the alpha of the full-screen opacity overlay, so the
     * overlay fades out after opening.
     */
    float animScale = 1.0F;
    /**
     * Starts at 0 and is driven toward 1 as the alpha of the background and info quads, so they
     * fade in; neither field is reset in initGui.
     */
    float animOffset = 0.0F;
    /**
     * initGui runs again when the window is resized, so this flag keeps the open sound to the
     * first initGui call of this instance.
     */
    private boolean showDecor = true;

    @Override
    public void initGui() {
        super.initGui();
        Dimens.update();

        if (showDecor) {
            Sounds.playSound("open_decor", 0.25F, 1F);
            showDecor = false;
        }

        // Nothing is added to buttonList here; clearing it keeps a rerun of initGui from keeping
        // old buttons.
        buttonList.clear();
        panel = new StashPanel(438F, 202F, 1044F, 676F);
        panel.setColumns(7);
        panel.setRows(11);
        panel.setVisible(true);

        List<StashEntry> list = new ArrayList<StashEntry>();
        int i = 0;
        for (ItemStack item : CPacketDecorStashSync.entries) {
            // Null slots are skipped and i only counts kept items, so an entry's identifier is its
            // position among non-null items, not its slot index in CPacketDecorStashSync.entries.
            if (item == null) continue;
            list.add(new StashEntry(i++, item));
        }

        panel.setEntries(list);
        // The removed entry leaves the local list at once, and the server gets the entry's
        // identifier. The remaining entries keep the identifiers they were given when the list was
        // built.
        panel.setOnRemove(entry -> {
            if (entry == null) return;
            panel.getEntries().remove(entry);
            panel.setHeight(height);
            NetworkChannel.channel.sendToServer(new StashPacket(entry.getIdentifier()));
        });

        panel.loadEntries();
    }

    public void refreshItems() {
        List<StashEntry> list = new ArrayList<StashEntry>();
        int i = 0;
        for (ItemStack item : CPacketDecorStashSync.entries) {
            if (item == null) continue;
            list.add(new StashEntry(i++, item));
        }

        panel.setEntries(list);
        panel.setHeight(height);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {

        // Replaces the projection with an orthographic one sized to the screen, with depth from 0
        // to 3000. The -2000 z translation below places the drawn quads inside that depth range.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, this.width, this.height, 0.0D, 0.0D, 3000.0D);
        ShaderUtil.setupOrtho();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0f, 0.0f, -2000.0f);

        GlState.setAlphaAt(0, 1.0F);
        animOffset = AnimationUtil.approach(animOffset, 1.0F, 0.23F);

        TextureManager.bindTexture("body_bg", Icons.BODY_BG);
        Drawer.drawQuad(0.0D, 0.0D, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, animOffset);

        TextureManager.bindTexture("stash_info", Icons.STASH_INFO);
        // Width and height both use Dimens.y so the texture keeps its aspect ratio on any screen
        // shape.
        Drawer.drawQuad(Dimens.x(1533F), Dimens.y(202F), Dimens.y(326F), Dimens.y(440F), 1F, 1F, 1F, animOffset);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "Схрон", Dimens.x(438F), Dimens.y(160F), Dimens.y(2F), Colors.TITLE.getRGB());

        panel.drawScreen(mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, ticks);

        TextureManager.bindTexture("tab_close_bg", Icons.TAB_CLOSE_BG);
        Drawer.drawQuad(Dimens.x(1716F), Dimens.y(994F), Dimens.y(59F), Dimens.y(30F), 1F, 1F, 1F, 1F);
        // The label's x is the quad's left edge plus half the quad's width minus the label's
        // scaled string width. The F label below uses the same formula with a 30-unit quad.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Tab",
                Dimens.x(1716f) + (((Dimens.y(59F) / 2F) - Dimens.y(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Tab")))),
                Dimens.y(1000F), Dimens.y(2F), Colors.WHITE.getRGB());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "— Закрыть", Dimens.x(1782F), Dimens.y(1000F), Dimens.y(2F), Colors.WHITE.getRGB());

        TextureManager.bindTexture("squad_quick_bg", Icons.SQUAD_QUICK_BG);
        Drawer.drawQuad(Dimens.x(1533F), Dimens.y(994F), Dimens.y(30F), Dimens.y(30F), 1F, 1F, 1F, 1F);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "F",
                Dimens.x(1533f) + (((Dimens.y(30F) / 2F) - Dimens.y(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("F")))),
                Dimens.y(1000F), Dimens.y(2F), Colors.WHITE.getRGB());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "— Взять все", Dimens.x(1570F), Dimens.y(1000F), Dimens.y(2F), Colors.WHITE.getRGB());

        TextureManager.bindTexture("header_weight", Icons.HEADER_WEIGHT);
        Drawer.drawQuad(Dimens.x(1798F), Dimens.y(35F), Dimens.y(20F), Dimens.y(20F), 1F, 1F, 1F, 1F);
        // DecimalFormat "#.##" keeps at most two decimals, so a weight of 12.5 prints as "12.5".
        // The comma is replaced because some locales format the decimal separator as a comma.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), new DecimalFormat("#.##").format(WeightCalculator.getStats(mc.thePlayer).getValue(ArmorParam.WEIGHT)).replace(",", ".") + "/" + WeightCalculator.getStats(mc.thePlayer).getValue(ArmorParam.MAXWEIGHT), Dimens.x(1822F), Dimens.y(36F), Dimens.y(2F), Colors.WHITE.getRGB());

        panel.mouseMoved(mouseX, mouseY);

        animScale = AnimationUtil.approach(animScale, 0F, -0.06F);
        // Depth testing is off while the overlay is drawn, so the overlay covers everything drawn
        // before it. It is switched back on afterwards.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        TextureManager.bindTexture("opacity_bg", Icons.OPACITY_BG);
        Drawer.drawQuad(0.0D, 0.0D, Dimens.screenWidth, Dimens.screenHeight, 1f, 1f, 1f, animScale);
        GlState.setAlpha(1.0F);

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GlState.setAlpha(1.0F);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {

        // The panel sees the click before the base class does. With buttonList cleared, the base
        // class has no buttons to act on.
        panel.mouseClicked(mouseX, mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

    @Override
    public void actionPerformed(GuiButton button) {}

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        panel.mouseClickMove(mouseX, mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        panel.mouseMovedOrUp(mouseX, mouseY, which);
    }

    @Override
    public void handleMouseInput() {
        // The panel reads the scroll for this mouse event before the base class dispatches clicks
        // and moves.
        panel.handleScroll(height);
        super.handleMouseInput();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // 33 is the F key: take all items from the stash
        if (keyCode == Keyboard.KEY_F && !CPacketDecorStashSync.entries.isEmpty()) {
            NetworkChannel.channel.sendToServer(new StashCloseAllPacket());
            // Closing the screen calls onGuiClosed, so the sync request follows the take-all
            // request.
            mc.displayGuiScreen(null);
        }

        super.keyTyped(typedChar, keyCode);
    }

    @Override
    public boolean doesGuiPauseGame() {
        // The game keeps running while the stash is open.
        return false;
    }

    @Override
    public void onGuiClosed() {
        // A sync request is sent however the screen closes: by F, by a key the base class handles,
        // or from elsewhere.
        NetworkChannel.channel.sendToServer(new StashSyncPacket());
        super.onGuiClosed();
    }
}
