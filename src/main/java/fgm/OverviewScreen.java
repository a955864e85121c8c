/*
 * Shows the non-null stacks in CorpseCache.items as a scrollable slot grid on a full-screen panel,
 * along with the player's weight and two key hints. Clicking a slot removes it from the grid at
 * once and sends a TabClosePacket with its stack. Pressing F sends OpenTabsPacket, and closing the
 * screen sends CloseTabsPacket. initGui creates panel, which every draw and input method
 * dereferences, so it must run before them. Mouse input reaches the panel before GuiScreen, and
 * the game keeps running while the screen is open.
 */
package fgm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.ArmorParam;
import gui.Colors;
import gui.GlState;
import gui.NetworkChannel;
import gui.PlayerData;
import gui.StackSlot;
import gui.TradePanel;
import net.minecraft.item.ItemStack;

public class OverviewScreen
        extends GuiScreen {
    /**
     * Replaced on each initGui; refreshTabs only swaps its item list and keeps the click handler.
     */
    TradePanel panel;
    /**
     * Alpha of the full-screen overlay drawn last in drawScreen; starts at 1 and is moved toward 0
     * each frame.
     */
    float opacity = 1.0F;

    /**
     * Used only as the alpha of the background quad and moved toward 1 each frame, despite its
     * name.
     */
    float scrollOffset = 0.0F;

    @Override
    public void initGui() {
        super.initGui();
        Dimens.update();
        buttonList.clear();
        // initGui also runs again on every window resize, so the panel and its slots are rebuilt
        // from CorpseCache.items each time. Dimens.update() must come first.
        this.panel = new TradePanel(438.0F,
                202.0F, 1044.0F, 676.0F);

        this.panel.setColumns(7);
        this.panel.setRows(11);
        this.panel.setScrollable(true);

        // Null entries in CorpseCache.items are skipped without using up an index, so slot indices stay
        // consecutive from 0.
        List list = new ArrayList<>();
        int i = 0;
        for (ItemStack entry : CorpseCache.items) {
            if (entry == null) continue;
            list.add(new StackSlot(i++, entry));
        }
        this.panel.setItems(list);
        // Removes the slot only from the panel's list, not from CorpseCache.items, so a later
        // initGui or refreshTabs brings it back unless the cache has changed by then.
        this.panel.setOnClick(slot ->
        {
            if (slot == null) return;
            this.panel.getItems().remove(slot);
            this.panel.setOffset(this.height);
            NetworkChannel.channel.sendToServer(new TabClosePacket(slot.getStack()));
        });

        this.panel.reset();
    }

    /**
     * Rebuilds the slots the same way as initGui, with indices from 0 and nulls skipped, but calls
     * setOffset instead of reset and keeps the existing click handler.
     */
    public void refreshTabs() {
        List list = new ArrayList<>();
        int i = 0;
        for (ItemStack entry : CorpseCache.items) {
            if (entry == null) continue;
            list.add(new StackSlot(i++, entry));
        }
        this.panel.setItems(list);
        this.panel.setOffset(this.height);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        // Sets an orthographic projection with y = 0 at the top, so y grows downward like GUI
        // coordinates; the -2000 modelview shift keeps drawing inside the 0 to 3000 depth range.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, this.width, this.height, 0.0D, 0.0D, 3000.0D);
        modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil.setupOrtho();

        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

        GlState.setColor(0, 1.0F);
        this.scrollOffset = AnimationUtil.approach(this.scrollOffset, 1.0F, 0.23F);

        TextureManager.bindTexture("body_bg",
                GuiTextures.BODY_BG);
        Drawer.drawQuad(0.0D,
                0.0D,
                Dimens.screenWidth,
                Dimens.screenHeight,
                1.0F, 1.0F, 1.0F, this.scrollOffset);

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                CorpseCache.proxies,
                Dimens.posX(438.0F),
                Dimens.px(160.0F),
                Dimens.px(2.0F),
                Colors.DEFAULT.getColor());

        // Draw order sets layering: background, header text, panel, buttons, key hints, weight,
        // hover tooltips, then the overlay.
        this.panel.draw(mouseX, mouseY);

        super.drawScreen(mouseX, mouseY, ticks);

        TextureManager.bindTexture("tab_close_bg",
                GuiTextures.TAB_CLOSE_BG);
        Drawer.drawQuad(Dimens.posX(1716.0F),
                Dimens.px(994.0F),
                Dimens.px(59.0F),
                Dimens.px(30.0F),
                1.0F, 1.0F, 1.0F, 1.0F);
        // x is shifted by half the scaled box width minus the scaled text width; if px is the
        // identity and "Tab" measures 20, x = posX + 29.5 - 20 = posX + 9.5.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                "Tab",
                Dimens.posX(1716.0F) +
                        (Dimens.px(59.0F) /
                                2.0F -
                        Dimens.px(ButtonIcon.FONT_RobotoMedium_16
                                .getFontContainer()
                                .getStringWidth("Tab"))),
                Dimens.px(1000.0F),
                Dimens.px(2.0F),
                Colors.TEXT.getColor());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                "— Закрыть",
                Dimens.posX(1782.0F),
                Dimens.px(1000.0F),
                Dimens.px(2.0F),
                Colors.TEXT.getColor());

        TextureManager.bindTexture("squad_quick_bg",
                GuiTextures.SQUAD_QUICK_BG);
        Drawer.drawQuad(Dimens.posX(1533.0F),
                Dimens.px(994.0F),
                Dimens.px(30.0F),
                Dimens.px(30.0F),
                1.0F, 1.0F, 1.0F, 1.0F);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                "F",
                Dimens.posX(1533.0F) +
                        (Dimens.px(30.0F) /
                                2.0F -
                        Dimens.px(ButtonIcon.FONT_RobotoMedium_16
                                .getFontContainer()
                                .getStringWidth("F"))),
                Dimens.px(1000.0F),
                Dimens.px(2.0F),
                Colors.TEXT.getColor());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                "— Взять все",
                Dimens.posX(1570.0F),
                Dimens.px(1000.0F),
                Dimens.px(2.0F),
                Colors.TEXT.getColor());


        TextureManager.bindTexture("header_weight",
                GuiTextures.HEADER_WEIGHT);
        Drawer.drawQuad(Dimens.posX(1798.0F),
                Dimens.px(35.0F),
                Dimens.px(20.0F),
                Dimens.px(20.0F),
                1.0F, 1.0F, 1.0F, 1.0F);
        // "#.##" keeps at most two decimals, and replacing the comma makes a comma-decimal
        // locale's "12,5" display as "12.5"; MAXWEIGHT is concatenated without this formatting.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(),
                (new DecimalFormat("#.##")).format(PlayerData.get(mc.thePlayer).getValue(ArmorParam.WEIGHT))
                        .replace(",", ".") + "/" + PlayerData.get(mc.thePlayer).getValue(ArmorParam.MAXWEIGHT),
                Dimens.posX(1822.0F),
                Dimens.px(36.0F),
                Dimens.px(2.0F),
                Colors.TEXT.getColor());

        // Drawn after the other content so tooltips are not covered by the key hints or weight
        // text.
        this.panel.drawHover(mouseX, mouseY);
        this.opacity = AnimationUtil.approach(this.opacity, 0.0F, -0.06F);
        // Depth testing is turned off so the overlay covers everything already drawn, then turned
        // back on.
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        TextureManager.bindTexture("opacity_bg",
                GuiTextures.OPACITY_BG);
        Drawer.drawQuad(0.0D,
                0.0D,
                Dimens.screenWidth,
                Dimens.screenHeight,
                1.0F, 1.0F, 1.0F, this.opacity);

        GlState.setAlpha(1.0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GlState.setAlpha(1.0F);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The panel sees the click before GuiScreen handles its buttons.
        this.panel.mouseClicked(mouseX,
                mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
    }

    /**
     * initGui clears buttonList and adds nothing, so there are no button events to handle.
     */
    @Override
    public void actionPerformed(GuiButton button) {
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int lastButtonClicked, long timeSinceMouseClick) {
        // Forwarded only to the panel; the GuiScreen version is not called.
        this.panel.mouseClickMove(mouseX,
                mouseY, lastButtonClicked, timeSinceMouseClick);
    }

    @Override
    public void mouseMovedOrUp(int mouseX, int mouseY, int which) {
        this.panel.mouseMovedOrUp(mouseX,
                mouseY, which);
    }


    @Override
    public void handleMouseInput() {
        // Passes the screen height to the panel before GuiScreen dispatches clicks and releases.
        this.panel.handleMouseInput(this.height);
        super.handleMouseInput();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // super is still called afterwards, so Escape keeps its usual close behaviour.
        if (keyCode == Keyboard.KEY_F) {
            NetworkChannel.channel.sendToServer(new OpenTabsPacket());
        }
        super.keyTyped(typedChar, keyCode);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }

    @Override
    public void onGuiClosed() {
        // Runs whenever this screen is closed or replaced, so the packet is sent on every exit
        // path that goes through GuiScreen.
        NetworkChannel.channel.sendToServer(new CloseTabsPacket());
        super.onGuiClosed();
    }
}
