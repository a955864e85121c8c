/*
 * Draws a merchant exchange screen each frame: a background that fades in, the player's balance,
 * section labels, the purchases' total, a close hint and two scrollable slot grids, one for the
 * merchant's goods and one for the player's purchases. The goods and purchases are drawn through
 * their slot buttons, which count hover frames and are disabled while the confirmation dialog is
 * both open and visible. The static `inventoryScrollOffset` holds the total of the `tabList`
 * prices during a frame, and that total is also pushed into the seventh button. `initGui` must run
 * before `drawScreen`, because it creates the two scroll panels that the drawing uses.
 */
package fgm;

import java.util.ArrayList;
import java.util.List;
import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.Colors;
import gui.ModalState;
import gui.ConfirmDialog;
import gui.ItemTooltip;
import gui.NumberFormatter;
import gui.PlayerData;
import gui.RenderState;
import gui.RgbaColor;
import gui.ScrollPanel;

public class ExchangeScreen
        extends GuiScreen
        implements ScreenListener
{
    private ScrollPanel shopScroll;
    private ScrollPanel purchasesScroll;
    /**
     * Slot buttons of the merchant's goods; they are drawn in the upper panel, and 55 or more of
     * them show its scrollbar.
     */
    List<SlotButton> inventoryItems = new ArrayList<>();
    /**
     * Slot buttons of the player's purchases; they are drawn in the lower panel, and 33 or more of
     * them show its scrollbar.
     */
    List<SlotButton> tabList2 = new ArrayList<>();
    /**
     * Purchases whose prices are summed each frame into the total.
     */
    List<PurchaseEntry> tabList = new ArrayList<>();
    /**
     * Alpha of the full-screen overlay, drawn last over everything, including the buttons.
     */
    float overlayAlpha = 0.0F;
    /**
     * Alpha of the background; it starts at 0 and each frame moves toward 1.
     */
    float fadeAlpha = 0.0F;
    /**
     * Used as the running sum of purchase prices during a frame; it is reset at the start of the
     * sum and again when the frame ends, so it reads 0 between frames.
     */
    public static int inventoryScrollOffset = 0;
    /** The colour of the screen's labels and balance. */
    private final RgbaColor textColor = Colors.TEXT;
    /** The purchase's confirmation, over the screen while it is visible. */
    private final ConfirmDialog popup = new ConfirmDialog();

    /**
     * The panels' rectangles match, in design units, the two background quads that `drawScreen`
     * draws, so the clipping lines up with what is shown.
     */
    @Override
    public void initGui()
    {
        // The panels clip the merchant's and the purchases' slot grids to their backgrounds.
        shopScroll = new ScrollPanel();
        shopScroll.setX(438.0F);
        shopScroll.setY(88.0F);
        shopScroll.setWidth(1044.0F);
        shopScroll.setHeight(492.0F);
        purchasesScroll = new ScrollPanel();
        purchasesScroll.setX(438.0F);
        purchasesScroll.setY(668.0F);
        purchasesScroll.setWidth(1044.0F);
        purchasesScroll.setHeight(308.0F);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        // A top-left-origin orthographic projection with y pointing down and depth 0 to 3000; the
        // -2000 translation places the drawing inside that depth range.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, this.width, this.height, 0.0D, 0.0D, 3000D);
        ShaderUtil.setupOrtho();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

        /** Плавное появление фона **/
        fadeAlpha = AnimationUtil.approach(fadeAlpha, 1.0F, 0.23F);

        RenderState.begin(0, 1.0F);

        /** Background drawing **/
        TextureManager.bindTexture("body_bg", GuiTextures.BODY_BG);
        Drawer.drawQuad(0.0D, 0.0D, Dimens.screenWidth,
                Dimens.screenHeight,
                1.0F,
                1.0F,
                1.0F,
                fadeAlpha
        );

        /** Баланс игрока: **/
        TextureManager.bindTexture("header_money", GuiTextures.HEADER_MONEY);
        // Coin icon to the left of the balance text at x 1823; both sides use scaleY, so the icon
        // stays square.
        Drawer.drawQuad((double) Dimens.scaleX(1799.0F), (double) Dimens.scaleY(57.0F), (double) Dimens.scaleY(20.0F), (double) Dimens.scaleY(20.0F), 1.0F, 1.0F, 1.0F, 1.0F);

        /** Отрисовывание значений: **/
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), NumberFormatter.format(
                        "###,###.###",
                        PlayerData.get(mc.thePlayer).getBalance()
                ).replace("\u00a0", "."),
                Dimens.scaleX(1823.0F),
                Dimens.scaleY(58.0F),
                Dimens.scaleY(2.0F),
                textColor.getRGB());

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ТОРГОВЕЦ", Dimens.scaleX(438.0F), Dimens.scaleY(56.0F), Dimens.scaleY(2.0F),
                textColor.getRGB());

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "ВАШИ ПОКУПКИ", Dimens.scaleX(438.0F), Dimens.scaleY(636.0F), Dimens.scaleY(2.0F),
                textColor.getRGB());

        /** Сумма покупок **/
        inventoryScrollOffset = 0;
        // Example: prices 1500 and 250 give a total of 1750 for this frame.
        for(PurchaseEntry entry : tabList)
        {
            inventoryScrollOffset += entry.price;
        }
        // The buy button, the seventh button, shows the total too; the screen adds no buttons
        // itself, so only a screen that has one sets it.
        if(buttonList.size() > 6)
        {
            ((PriceButton)buttonList.get(6)).setPrice(inventoryScrollOffset);
        }

        /** Итого **/
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "ИТОГО — ",
                Dimens.scaleX(1410.0F - ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(NumberFormatter.format("###,###.###", inventoryScrollOffset) + " \u20bd") * 2.0F),
                Dimens.scaleY(632.0F), Dimens.scaleY(2.0F),
                Colors.PRIMARY.getRGB());

        // Right-aligned: twice the text's width is subtracted from design x 1482, so the value
        // ends near the right edge of the panels.
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), NumberFormatter.format("###,###.###", inventoryScrollOffset).replace("\u00a0", ".") + " \u20bd", Dimens.scaleX(1482.0F - ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth(NumberFormatter.format("###,###.###", inventoryScrollOffset).replace("\u00a0", ".") + " \u20bd") * 2.0F), Dimens.scaleY(632.0F), Dimens.scaleY(2.0F),
                Colors.SECONDARY.getRGB());

        // Legend of the amount abbreviations, drawn at the left edge: a bold short form, followed
        // by its full value.
        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), "1K", Dimens.scaleX(56.0F), Dimens.scaleY(56.0F), Dimens.scaleY(2.0F),
                textColor.getRGB());

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "— 1.000 \u20bd", Dimens.scaleX(78.0F), Dimens.scaleY(56.0F), Dimens.scaleY(2.0F),
                textColor.getRGB());

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), "100K", Dimens.scaleX(56.0F), Dimens.scaleY(104.0F), Dimens.scaleY(2.0F),
                textColor.getRGB());

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "— 100.000 \u20bd", Dimens.scaleX(96.0F), Dimens.scaleY(104.0F), Dimens.scaleY(2.0F),
                textColor.getRGB());

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_16.getFontContainer(), "1KK", Dimens.scaleX(56.0F), Dimens.scaleY(152.0F), Dimens.scaleY(2.0F),
                textColor.getRGB());

        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "— 1.000.000 \u20bd", Dimens.scaleX(88.0F), Dimens.scaleY(152.0F), Dimens.scaleY(2.0F),
                textColor.getRGB());

        RenderState.begin(0, 1.0F);

        /** Подсказка Tab **/
        TextureManager.bindTexture("tab_close_bg", GuiTextures.TAB_CLOSE_BG);
        // Box behind the "Tab" key hint in the bottom-right corner, with "- Закрыть" (close)
        // beside it.
        Drawer.drawQuad((double) Dimens.scaleX(1716.0F), (double) Dimens.scaleY(994.0F), (double) Dimens.scaleY(59.0F), (double) Dimens.scaleY(30.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Tab",
                Dimens.scaleX(1716.0F) + (Dimens.scaleY(59.0F) / 2.0F - ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Tab")),
                Dimens.scaleY(1000.0F), Dimens.scaleY(2.0F),
                Colors.TEXT.getRGB());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "- Закрыть", Dimens.scaleX(1782.0F), Dimens.scaleY(1000.0F), Dimens.scaleY(2.0F),
                Colors.TEXT.getRGB());

        /** Фоны панелей **/
        TextureManager.bindTexture("inventory_bg", GuiTextures.INVENTORY_BG);
        // Upper and lower panel backgrounds; their rectangles equal those given to the scroll
        // panels in `initGui`.
        Drawer.drawQuad((double) Dimens.scaleX(438.0F), (double) Dimens.scaleY(88.0F), (double) Dimens.scaleY(1044.0F), (double) Dimens.scaleY(492.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager.bindTexture("inventory_bg", GuiTextures.INVENTORY_BG);
        Drawer.drawQuad((double) Dimens.scaleX(438.0F), (double) Dimens.scaleY(668.0F), (double) Dimens.scaleY(1044.0F), (double) Dimens.scaleY(308.0F), 1.0F, 1.0F, 1.0F, 1.0F);

        // 55 items fill five rows of eleven, the point at which this panel's scrollbar is drawn.
        if(inventoryItems.size() >= 55)
        {
            TextureManager.bindTexture("inventory_scroll", GuiTextures.INVENTORY_SCROLL);
            Drawer.drawQuad((double) Dimens.scaleX(1492.0F), (double) Dimens.scaleY(112.0F), (double) Dimens.scaleY(4.0F), (double) Dimens.scaleY(436.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }

        /** Товары торговца **/
        shopScroll.begin();
        int currentLine = 0;
        int currentRow = 0;

        // 220 empty slots make 20 rows of 11. Slot i is drawn at x 462 + 92·(i mod 11) and y 112 +
        // 92·(i / 11) minus the scroll offset; for example, i = 12 lands at x 554, y 204.
        for(int i = 0; i < 220; i++)
        {
            /** Slot drawing: **/
            TextureManager.bindTexture("inventory_slot", GuiTextures.INVENTORY_SLOT);
            Drawer.drawQuad((double) Dimens.scaleX(462 + currentLine),
                    (double) Dimens.scaleY(112 + currentRow - shopScroll.getScrollOffset()),
                    (double) Dimens.scaleY(76.0F),
                    (double) Dimens.scaleY(76.0F),
                    1.0F, 1.0F, 1.0F, 1.0F);
            currentLine += 92;

            /** 11 слотов в ряду **/
            if((i + 1) % 11 == 0)
            {
                currentLine = 0;
                currentRow += 92;
            }
        }

        for(SlotButton button : inventoryItems)
        {
            // The offset is passed to the buttons in scaled units, while the empty slots above
            // subtract it before scaling.
            button.setScrollOffset((int) Dimens.scaleY(shopScroll.getScrollOffset()));
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

            // The frame counts how many frames in a row the cursor has stayed over the slot, and
            // it returns to 0 as soon as the cursor leaves.
            if(button.contains(mouseX, mouseY, button.getSlotX(), button.getSlotY(), button.getSlotWidth(), button.getSlotHeight()))
            {
                button.setFrame(button.getFrame() + 1);
            }
            else
            {
                button.setFrame(0);
            }
        }

        shopScroll.end();

        // 33 items fill three rows of eleven, the point at which the purchases panel's scrollbar
        // is drawn.
        if(tabList2.size() >= 33)
        {
            TextureManager.bindTexture("inventory_scroll", GuiTextures.INVENTORY_SCROLL);
            Drawer.drawQuad((double) Dimens.scaleX(1492.0F), (double) Dimens.scaleY(692.0F), (double) Dimens.scaleY(4.0F), (double) Dimens.scaleY(260.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }

        RenderState.begin(0, 1.0F);

        /** Покупки игрока **/
        purchasesScroll.begin();

        currentLine = 0;
        currentRow = 0;

        TextureManager.bindTexture("inventory_slot", GuiTextures.INVENTORY_SLOT);
        // 132 empty slots make 12 rows of 11, with the same 92-unit step as the goods grid but
        // starting at y 692.
        for(int i = 0; i < 132; i++)
        {
            /** Slot drawing: **/
            TextureManager.bindTexture("inventory_slot", GuiTextures.INVENTORY_SLOT);
            Drawer.drawQuad(
                    (double) Dimens.scaleX(462 + currentLine),
                    (double) Dimens.scaleY(692 + currentRow - purchasesScroll.getScrollOffset()),
                    (double) Dimens.scaleY(76.0F),
                    (double) Dimens.scaleY(76.0F),
                    1.0F, 1.0F,
                    1.0F, 1.0F
            );
            currentLine += 92;

            if((i + 1) % 11 == 0)
            {
                currentLine = 0;
                currentRow += 92;
            }
        }

        for(SlotButton button : tabList2)
        {
            button.setScrollOffset((int) Dimens.scaleY(purchasesScroll.getScrollOffset()));
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

            if(button.contains(mouseX, mouseY, button.getSlotX(), button.getSlotY(), button.getSlotWidth(), button.getSlotHeight()))
            {
                button.setFrame(button.getFrame() + 1);
            }
            else
            {
                button.setFrame(0);
            }
        }

        purchasesScroll.end();

        /** Пока открыто окно, слоты неактивны **/
        if(ModalState.open && popup.isVisible())
        {
            for(SlotButton button : inventoryItems)
            {
                button.setEnabled(false);
            }
            for(SlotButton button : tabList2)
            {
                button.setEnabled(false);
            }
        }
        else
        {
            for(SlotButton button : inventoryItems)
            {
                button.setEnabled(true);
            }
            for(SlotButton button : tabList2)
            {
                button.setEnabled(true);
            }
        }

        // The dialog is drawn after both grids and outside their panels, so it is not clipped and
        // it covers the slots.
        if(popup.isVisible())
        {
            popup.draw(mouseX, mouseY, partialTicks);
        }

        /** Подсказки к слотам **/
        if(!ModalState.open)
        {
            for(SlotButton button : inventoryItems)
            {
                ItemTooltip.draw(button, mouseX, mouseY);
            }

            for(SlotButton button : tabList2)
            {
                ItemTooltip.draw(button, mouseX, mouseY);
            }
        }

        // The render state is closed before the superclass draws the button list, and it is
        // reopened afterward for the overlay.
        RenderState.end(1.0F);
        super.drawScreen(mouseX, mouseY, partialTicks);
        RenderState.begin(0, 1.0F);

        // With the depth test turned off, the overlay covers everything drawn before it, whatever
        // its depth.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        TextureManager.bindTexture("opacity_bg", GuiTextures.OPACITY_BG);
        Drawer.drawQuad(0.0D, 0.0D, Dimens.screenWidth, Dimens.screenHeight,
                1.0F, 1.0F, 1.0F, overlayAlpha
        );

        RenderState.end(1.0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        // The total is cleared after the frame, so outside drawing it stays 0.
        inventoryScrollOffset = 0;
    }
}
