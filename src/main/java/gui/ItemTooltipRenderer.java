/*
 * Draws an animated item tooltip panel beside a hovered slot: a background, a rarity frame, the
 * item's title, type and weight, and then either a key hint with stats or the full description,
 * depending on whether left Shift is held. renderTooltip eases a fade value each frame and returns
 * it, so the caller must pass the returned value back in on the next frame. The static shift field
 * carries the animated background height between frames and is shared by every tooltip drawn
 * through this class. Drawing is wrapped in a horizontal translation that keeps the panel inside
 * the screen.
 */
package gui;

import java.util.List;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import fgm.ButtonIcon;
import fgm.TextureManager;
import fgm.GuiTextures;
import fgm.ItemInfo;
import fgm.Rarities;
import net.minecraft.item.ItemStack;

public class ItemTooltipRenderer {
    /**
     * Gray used for the weight number text.
     */
    private static final RgbaColor BORDER_COLOR = new RgbaColor(120, 120, 120, 255);
    private static final RgbaColor TITLE_COLOR = new RgbaColor(153, 55, 55, 255);
    private static final RgbaColor SECTION_COLOR = new RgbaColor(91, 119, 78, 255);
    // Animated height of the tooltip background
    private static float shift = 0;

    /**
     * Returns fadeSpeed unchanged when the area is not hovered, when a modal slot is open, or when
     * required lines are pending. itemRarity is passed on as the target height of the background
     * and as the base for the bottom hint row.
     */
    public static float renderTooltip(
        int mouseX, int mouseY,
        int fade,
        float fadeSpeed,
        int x, int y,
        int mainType, int altType,
        int itemRarity,
        ModalSlot slot,
        ItemStack stack,
        List<TooltipLine> required
    ) {
        if (!Drawer.isHovered(mouseX, mouseY, x, y, mainType, altType)) {
            return fadeSpeed;
        } else if (slot != null || !required.isEmpty()) {
            return fadeSpeed;
        }

        // A fade of 1 to 10 leaves fadeSpeed where it is, so the tooltip only starts easing in
        // once fade passes 10. A fade of 0 eases it back toward 0.
        if (fade > 10) {
            fadeSpeed = AnimationUtil.approach(fadeSpeed, 1f, 0.2f);
        } else if (fade == 0) {
            fadeSpeed = AnimationUtil.approach(fadeSpeed, 0f, -0.2f);
        }
        // Nothing is drawn once fadeSpeed has eased to 0.01 or below, even while fade is still
        // positive.
        if (fade > 0 && !(fadeSpeed <= 0.01f)) {
            ShaderHelper.reset(0, 1.0f);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            // When the mouse is below the screen height, every y coordinate is raised by
            // itemRarity - 76 scaled units. For example, itemRarity 300 gives n = 224, and each y
            // then subtracts scale(224).
            int n = mouseY > Dimens.screenHeight ? itemRarity - 76 : 0;

            final float offset = computeOffset(x);
            GL11.glPushMatrix();
            // The matching glPopMatrix below undoes this shift, so it must stay paired with
            // glPushMatrix.
            GL11.glTranslatef(-offset, 0, 0);

            drawHeader(x, y, n, itemRarity, fadeSpeed, stack);
            // Text is held back until fadeSpeed passes 0.5, so it does not appear over a barely
            // visible background.
            if (fadeSpeed > 0.5f) {
                drawHeaderWithMouse(x, y, n, itemRarity, fadeSpeed, stack, mouseX, mouseY);
            }

            GL11.glPopMatrix();
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            return fadeSpeed;
        } else {
            return fadeSpeed;
        }
        
    }   
    /**
     * The panel spans from x + scale(78) to that point plus scale(370). A left edge below 0 gives
     * a negative result, which moves the panel right. A right edge past screenWidth gives the
     * overflow. With unit scale, screenWidth 1920 and x = 1600, the panel spans 1678 to 2048, so
     * the result is 128 and the panel is moved 128 left.
     */
    private static float computeOffset(int x) {
        float result = 0.0f;
        final float doubleX = x + Dimens.scale(78);
        final float width = Dimens.scale(370);
        if (doubleX < 0.0f) {
            result = doubleX;
        }
        else if (doubleX + width > Dimens.screenWidth) {
            result = doubleX + width - Dimens.screenWidth;
        }
        return result;
    }
    private static void drawHeader(int x, int y, int n, int mainType, float fade, ItemStack stack) {
        // The step sign follows the direction, so shift grows or shrinks toward the target in
        // steps of 70 across frames.
        if (shift > mainType) {
            shift = AnimationUtil.approach(shift, mainType, -70);
        } else {
            shift = AnimationUtil.approach(shift, mainType, 70);
        }

        TextureManager.bindTexture("desc_bg", PlayerMenuTextures.DESC_BG);
        // The background is drawn with the animated height, and the fixed 64-unit rarity frame is
        // drawn over its top.
        Drawer.drawQuad(x + Dimens.scale(78), y - Dimens.scale(n), Dimens.scale(370), Dimens.scale(shift), 1f, 1f, 1f, fade);
        TextureManager.bindTexture(Rarities.frameOf(ItemInfo.rarityOf(stack)).getTexture(),
            Rarities.frameOf(ItemInfo.rarityOf(stack)));
        Drawer.drawQuad(x + Dimens.scale(78), y - Dimens.scale(n), Dimens.scale(370), Dimens.scale(64), 1f, 1f, 1f, fade);
    }

    private static void drawHeaderWithMouse(int x, int y, int n, int mainType, float fade, ItemStack stack, int mouseX, int mouseY) {
        String name = ItemInfo.titleOf(stack);
        // Long titles are cut to 28 characters plus "...", 31 characters in all.
        if (name.length() > 28) {
            name = name.substring(0, 28) + "...";
        }

        Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), name,
            x + Dimens.scale(92),
            y + Dimens.scale(16) - Dimens.scale(n),
            Dimens.scale(2), Colors.TEXT.getColor());

        String type = ItemInfo.typeOf(stack);
        Drawer.drawString(ButtonIcon.FONT_Roboto14.getFontContainer(), type,
            x + Dimens.scale(92),
            y + Dimens.scale(36) - Dimens.scale(n),
            Dimens.scale(2), Colors.TEXT_SECONDARY.getColor());

        drawWeight(x, y, n, fade, stack);
        // Without Shift only the key hint is shown; with Shift the full description
        if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && ItemInfo.hasDescription(stack)) {
            if (ItemInfo.hasDescription(stack)) {
                drawKeyHint(x, y, n, mainType, fade, stack);
            }
        } else {
            drawFrame(x, y, n, stack);
        }
        // The mouse hint shares the bottom row with the key hint and is shown only without Shift
        // and only for items that have an action.
        if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && ItemInfo.hasAction(stack)) {
            drawMouseHint(x, y, n, mainType, fade);
        }
    }

    private static void drawWeight(int x, int y, int n, float fade, ItemStack stack) {
        String weight = "" + ItemWeights.getWeight(stack);
        // The doubled width right-aligns the icon and the number. A width of 10 becomes 20, which
        // puts the icon at 394 and the text at 411 before scaling.
        float textWidth = ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getStringWidth(weight) * 2.0f;

        TextureManager.bindTexture("desc_weight", GuiTextures.DESC_WEIGHT);
        Drawer.drawQuad(x + Dimens.scale(414 - textWidth),
            y + Dimens.scale(39) - Dimens.scale(n),
            Dimens.scale(12), Dimens.scale(12), 1f, 1f, 1f, fade);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), weight,
            x + Dimens.scale(431 - textWidth),
            y + Dimens.scale(36) - Dimens.scale(n),
            Dimens.scale(2), BORDER_COLOR.getColor());
    }

    /**
     * lineOffset is a running cursor that starts 80 units below y and advances 24 units for each
     * row drawn, so each section lands below the one before it.
     */
    private static void drawFrame(int x, int y, int n, ItemStack stack) {
        int lineOffset = 0;
        // The description is wrapped at a width of 40 before drawing.
        for (String line : Drawer.wrap(ItemInfo.descriptionOf(stack), 40)) {
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), line,
                x + Dimens.scale(92),
                y + Dimens.scale(80 + lineOffset) - Dimens.scale(n),
                Dimens.scale(2), Colors.TEXT.getColor());
            lineOffset += 24;
        }

        String[] containers = ItemInfo.compatibleContainersOf(stack);
        // When there are compatible containers, a separator, the fixed label and one row per
        // container are drawn. Containers with an empty name are skipped without advancing the
        // cursor.
        if (containers.length > 0) {
            TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
            Drawer.drawQuad(x + Dimens.scale(78),
                y + Dimens.scale(80 + lineOffset) - Dimens.scale(n),
                Dimens.scale(370), Dimens.scale(2), 1f, 1f, 1f, 1f);
            lineOffset += 24;
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                "\u0421\u043e\u0432\u043c\u0435\u0441\u0442\u0438\u043c\u044b\u0435 \u043a\u043e\u043d\u0442\u0435\u0439\u043d\u0435\u0440\u044b:",
                x + Dimens.scale(92),
                y + Dimens.scale(80 + lineOffset) - Dimens.scale(n),
                Dimens.scale(2), Colors.TEXT.getColor());
            lineOffset += 24;
            for (String container : containers) {
                String containerName = ItemInfo.containerName(container);
                if (!containerName.isEmpty()) {
                    Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), containerName,
                        x + Dimens.scale(92),
                        y + Dimens.scale(80 + lineOffset) - Dimens.scale(n),
                        Dimens.scale(2), Colors.TEXT_SECONDARY.getColor());
                    lineOffset += 24;
                }
            }
        }

        if (ItemInfo.isLostOnDeath(stack)) {
            // A separator is added here only when the container section did not already draw one.
            if (containers.length == 0) {
                TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                Drawer.drawQuad(x + Dimens.scale(78),
                    y + Dimens.scale(80 + lineOffset) - Dimens.scale(n),
                    Dimens.scale(370), Dimens.scale(2), 1f, 1f, 1f, 1f);
                lineOffset += 24;
            }
            Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(),
                "\u041f\u0440\u043e\u043f\u0430\u0434\u0430\u0435\u0442 \u043f\u0440\u0438 \u0441\u043c\u0435\u0440\u0442\u0438",
                x + Dimens.scale(92),
                y + Dimens.scale(80 + lineOffset) - Dimens.scale(n),
                Dimens.scale(2), Colors.NEGATIVE.getColor());
        }
    }

    /**
     * height is the target background height, so the key row sits 36 units above the panel's
     * bottom. The separator at 184 marks where ItemStatsRenderer draws its stats.
     */
    private static void drawKeyHint(int x, int y, int n, int height, float fade, ItemStack stack) {
        TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
        Drawer.drawQuad(x + Dimens.scale(78),
            y + Dimens.scale(184) - Dimens.scale(n),
            Dimens.scale(370), Dimens.scale(2), 1f, 1f, 1f, fade);
        ItemStatsRenderer.render(stack, x, y, n, fade);

        TextureManager.bindTexture("desc_key", GuiTextures.DESC_KEY);
        Drawer.drawQuad(x + Dimens.scale(92),
            y + Dimens.scale(height - 36) - Dimens.scale(n),
            Dimens.scale(48), Dimens.scale(20), 1f, 1f, 1f, fade);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "SHIFT",
            x + Dimens.scale(97),
            y + Dimens.scale(height - 36) - Dimens.scale(n),
            Dimens.scale(2), Colors.TEXT.getColor());
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
            "- \u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435",
            x + Dimens.scale(145),
            y + Dimens.scale(height - 36) - Dimens.scale(n),
            Dimens.scale(2), Colors.TEXT.getColor());
    }

    /**
     * Drawn at the same height - 36 row as the key hint, placed to the right of it starting at
     * 336.
     */
    private static void drawMouseHint(int x, int y, int n, int height, float fade) {
        TextureManager.bindTexture("desc_mouse", GuiTextures.DESC_MOUSE);
        Drawer.drawQuad(x + Dimens.scale(336),
            y + Dimens.scale(height - 36) - Dimens.scale(n),
            Dimens.scale(13), Dimens.scale(18), 1f, 1f, 1f, fade);
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
            "- \u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435",
            x + Dimens.scale(354),
            y + Dimens.scale(height - 36) - Dimens.scale(n),
            Dimens.scale(2), Colors.TEXT.getColor());
    }
}
