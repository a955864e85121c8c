package fgm;

import java.util.ArrayList;
import java.util.List;
import modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil;
import org.lwjglx.opengl.GL11;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class ExchangeScreen
        extends GuiScreen
        implements ScreenListener
{
    private ScrollArea shopScroll;
    private ScrollArea purchasesScroll;
    List<SlotButton> inventoryItems = new ArrayList<>();
    List<SlotButton> tabList2 = new ArrayList<>();
    List<PurchaseEntry> tabList = new ArrayList<>();
    float overlayAlpha = 0.0F;
    float fadeAlpha = 0.0F;
    public static int inventoryScrollOffset = 0;

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Top is passed as 0 and bottom as height, so y grows downward and coordinates match
        // screen pixels from the top-left corner.
        GL11.glOrtho(0.0D, this.width, this.height, 0.0D, 0.0D, 3000D);
        ShaderUtil.setupOrtho();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        // This pushes everything to z = -2000, inside the 0..3000 depth range set above, so the
        // quads are not clipped.
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

        /** Плавное появление фона **/
        fadeAlpha = AnimationUtil.lerp(fadeAlpha, 1.0F, 0.23F);

        RenderState.begin(0, 1.0F);

        /** Background drawing **/
        Textures.bind("body_bg", ShopTextures.bodyBg);
        RenderUtil.drawRect(0.0D, 0.0D, ScreenScale.displayWidth,
                ScreenScale.displayHeight,
                1.0F,
                1.0F,
                1.0F,
                fadeAlpha
        );

        /** Баланс игрока: **/
        Textures.bind("header_money", ShopTextures.headerMoney);
        // Width and height both use scaleY, so the icon stays square whatever the screen's aspect
        // ratio. The panel and slot rectangles below follow the same rule.
        RenderUtil.drawRect((double) ScreenScale.scaleX(1799.0F), (double) ScreenScale.scaleY(57.0F), (double) ScreenScale.scaleY(20.0F), (double) ScreenScale.scaleY(20.0F), 1.0F, 1.0F, 1.0F, 1.0F);

        /** Отрисовывание значений: **/
        RenderUtil.drawString(Fonts.FONT_RobotoMedium_16.getFontContainer(), formatNumber(
                        "###,###.###",
                        PlayerData.get(mc.thePlayer).getMoney()
                ).replace("\u00a0", "."),
                ScreenScale.scaleX(1823.0F),
                ScreenScale.scaleY(58.0F),
                ScreenScale.scaleY(2.0F),
                textColor.rgb());

        RenderUtil.drawString(Fonts.FONT_RobotoMedium_14.getFontContainer(), "ТОРГОВЕЦ", ScreenScale.scaleX(438.0F), ScreenScale.scaleY(56.0F), ScreenScale.scaleY(2.0F),
                textColor.rgb());

        RenderUtil.drawString(Fonts.FONT_RobotoMedium_14.getFontContainer(), "ВАШИ ПОКУПКИ", ScreenScale.scaleX(438.0F), ScreenScale.scaleY(636.0F), ScreenScale.scaleY(2.0F),
                textColor.rgb());

        /** Сумма покупок **/
        inventoryScrollOffset = 0;
        for(PurchaseEntry entry : tabList)
        {
            inventoryScrollOffset += entry.price;
        }
        ((PriceButton)buttonList.get(6)).setPrice(inventoryScrollOffset);

        /** Итого **/
        RenderUtil.drawString(Fonts.FONT_RobotoMedium_16.getFontContainer(), "ИТОГО — ",
                ScreenScale.scaleX(1410.0F - Fonts.FONT_RobotoMedium_16.getFontContainer().getStringWidth(formatNumber("###,###.###", inventoryScrollOffset) + " \u20bd") * 2.0F),
                ScreenScale.scaleY(632.0F), ScreenScale.scaleY(2.0F),
                Palette.primary.rgb());

        // Right-aligned to x = 1482, the right edge of the panels (438 + 1044). A non-breaking
        // space in the formatted number becomes a dot, matching the fixed labels such as
        // "1.000.000".
        RenderUtil.drawString(Fonts.FONT_RobotoMedium_16.getFontContainer(), formatNumber("###,###.###", inventoryScrollOffset).replace("\u00a0", ".") + " \u20bd", ScreenScale.scaleX(1482.0F - Fonts.FONT_RobotoMedium_16.getFontContainer().getStringWidth(formatNumber("###,###.###", inventoryScrollOffset).replace("\u00a0", ".") + " \u20bd") * 2.0F), ScreenScale.scaleY(632.0F), ScreenScale.scaleY(2.0F),
                Palette.secondary.rgb());

        RenderUtil.drawString(Fonts.FONT_RobotoBold_16.getFontContainer(), "1K", ScreenScale.scaleX(56.0F), ScreenScale.scaleY(56.0F), ScreenScale.scaleY(2.0F),
                textColor.rgb());

        RenderUtil.drawString(Fonts.FONT_RobotoMedium_16.getFontContainer(), "— 1.000 \u20bd", ScreenScale.scaleX(78.0F), ScreenScale.scaleY(56.0F), ScreenScale.scaleY(2.0F),
                textColor.rgb());

        RenderUtil.drawString(Fonts.FONT_RobotoBold_16.getFontContainer(), "100K", ScreenScale.scaleX(56.0F), ScreenScale.scaleY(104.0F), ScreenScale.scaleY(2.0F),
                textColor.rgb());

        RenderUtil.drawString(Fonts.FONT_RobotoMedium_16.getFontContainer(), "— 100.000 \u20bd", ScreenScale.scaleX(96.0F), ScreenScale.scaleY(104.0F), ScreenScale.scaleY(2.0F),
                textColor.rgb());

        RenderUtil.drawString(Fonts.FONT_RobotoBold_16.getFontContainer(), "1KK", ScreenScale.scaleX(56.0F), ScreenScale.scaleY(152.0F), ScreenScale.scaleY(2.0F),
                textColor.rgb());

        RenderUtil.drawString(Fonts.FONT_RobotoMedium_16.getFontContainer(), "— 1.000.000 \u20bd", ScreenScale.scaleX(88.0F), ScreenScale.scaleY(152.0F), ScreenScale.scaleY(2.0F),
                textColor.rgb());

        RenderState.begin(0, 1.0F);

        /** Подсказка Tab **/
        Textures.bind("tab_close_bg", ShopTextures.tabCloseBg);
        RenderUtil.drawRect((double) ScreenScale.scaleX(1716.0F), (double) ScreenScale.scaleY(994.0F), (double) ScreenScale.scaleY(59.0F), (double) ScreenScale.scaleY(30.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        RenderUtil.drawString(Fonts.FONT_RobotoMedium_16.getFontContainer(), "Tab",
                ScreenScale.scaleX(1716.0F) + (ScreenScale.scaleY(59.0F) / 2.0F - Fonts.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Tab")),
                ScreenScale.scaleY(1000.0F), ScreenScale.scaleY(2.0F),
                HintPalette.text.rgb());
        RenderUtil.drawString(Fonts.FONT_Roboto16.getFontContainer(), "- Закрыть", ScreenScale.scaleX(1782.0F), ScreenScale.scaleY(1000.0F), ScreenScale.scaleY(2.0F),
                HintPalette.text.rgb());

        /** Фоны панелей **/
        Textures.bind("inventory_bg", ShopTextures.inventoryBg);
        RenderUtil.drawRect((double) ScreenScale.scaleX(438.0F), (double) ScreenScale.scaleY(88.0F), (double) ScreenScale.scaleY(1044.0F), (double) ScreenScale.scaleY(492.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        Textures.bind("inventory_bg", ShopTextures.inventoryBg);
        RenderUtil.drawRect((double) ScreenScale.scaleX(438.0F), (double) ScreenScale.scaleY(668.0F), (double) ScreenScale.scaleY(1044.0F), (double) ScreenScale.scaleY(308.0F), 1.0F, 1.0F, 1.0F, 1.0F);

        // The scroll bar shows only when items fill at least 5 rows of 11, which is what the
        // 492-high panel holds.
        if(inventoryItems.size() >= 55)
        {
            Textures.bind("inventory_scroll", ShopTextures.inventoryScroll);
            RenderUtil.drawRect((double) ScreenScale.scaleX(1492.0F), (double) ScreenScale.scaleY(112.0F), (double) ScreenScale.scaleY(4.0F), (double) ScreenScale.scaleY(436.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }

        /** Товары торговца **/
        shopScroll.begin();
        int currentLine = 0;
        int currentRow = 0;

        // 220 slots make 20 rows of 11. Slots are 76 wide on a 92 pitch, leaving a 16 gap. Slot i
        // sits at x = 462 + 92·(i % 11), y = 112 + 92·(i / 11). For example, i = 23 lands at (554,
        // 296).
        for(int i = 0; i < 220; i++)
        {
            /** Slot drawing: **/
            Textures.bind("inventory_slot", ShopTextures.inventorySlot);
            RenderUtil.drawRect((double) ScreenScale.scaleX(462 + currentLine),
                    (double) ScreenScale.scaleY(112 + currentRow - shopScroll.getOffset()),
                    (double) ScreenScale.scaleY(76.0F),
                    (double) ScreenScale.scaleY(76.0F),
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
            // The offset goes through scaleY, the same way the slot rectangles apply it, so
            // buttons scroll in step with the slot grid.
            button.setScrollOffset((int) ScreenScale.scaleY(shopScroll.getOffset()));
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

            // Hover ticks count consecutive frames under the mouse and reset to 0 as soon as it
            // leaves.
            if(button.isMouseOver(mouseX, mouseY, button.getX(), button.getY(), button.getWidth(), button.getHeight()))
            {
                button.setHoverTicks(button.getHoverTicks() + 1);
            }
            else
            {
                button.setHoverTicks(0);
            }
        }

        shopScroll.end();

        // The scroll bar shows only from 3 full rows of 11, which fits the 308-high purchases
        // panel.
        if(tabList2.size() >= 33)
        {
            Textures.bind("inventory_scroll", ShopTextures.inventoryScroll);
            RenderUtil.drawRect((double) ScreenScale.scaleX(1492.0F), (double) ScreenScale.scaleY(692.0F), (double) ScreenScale.scaleY(4.0F), (double) ScreenScale.scaleY(260.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }

        RenderState.begin(0, 1.0F);

        /** Покупки игрока **/
        purchasesScroll.begin();

        currentLine = 0;
        currentRow = 0;

        Textures.bind("inventory_slot", ShopTextures.inventorySlot);
        // 132 slots make 12 rows of 11, with the same layout as the shop grid starting at y = 692.
        for(int i = 0; i < 132; i++)
        {
            /** Slot drawing: **/
            Textures.bind("inventory_slot", ShopTextures.inventorySlot);
            RenderUtil.drawRect(
                    (double) ScreenScale.scaleX(462 + currentLine),
                    (double) ScreenScale.scaleY(692 + currentRow - purchasesScroll.getOffset()),
                    (double) ScreenScale.scaleY(76.0F),
                    (double) ScreenScale.scaleY(76.0F),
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
            button.setScrollOffset((int) ScreenScale.scaleY(purchasesScroll.getOffset()));
            button.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);

            if(button.isMouseOver(mouseX, mouseY, button.getX(), button.getY(), button.getWidth(), button.getHeight()))
            {
                button.setHoverTicks(button.getHoverTicks() + 1);
            }
            else
            {
                button.setHoverTicks(0);
            }
        }

        purchasesScroll.end();

        /** Пока открыто окно, слоты неактивны **/
        if(DialogState.active && popup.isVisible())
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

        if(popup.isVisible())
        {
            popup.draw(mouseX, mouseY, partialTicks);
        }

        /** Подсказки к слотам **/
        if(!DialogState.active)
        {
            for(SlotButton button : inventoryItems)
            {
                SlotTooltip.render(button, mouseX, mouseY);
            }

            for(SlotButton button : tabList2)
            {
                SlotTooltip.render(button, mouseX, mouseY);
            }
        }

        // The render state is closed around super.drawScreen and reopened afterward for the
        // overlay.
        RenderState.end(1.0F);
        super.drawScreen(mouseX, mouseY, partialTicks);
        RenderState.begin(0, 1.0F);

        // Depth testing is off so the full-screen overlay covers everything drawn before it,
        // whatever its depth. It is switched back on afterwards.
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        Textures.bind("opacity_bg", ShopTextures.opacityBg);
        RenderUtil.drawRect(0.0D, 0.0D, ScreenScale.displayWidth, ScreenScale.displayHeight,
                1.0F, 1.0F, 1.0F, overlayAlpha
        );

        RenderState.end(1.0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        // Outside drawScreen, inventoryScrollOffset always reads 0.
        inventoryScrollOffset = 0;
    }
}
