/*
 * Draws a hover description card for each offer slot in a list while the mouse is over the list
 * area. For each slot, renderItemList moves a per-slot cardScale, which is passed as the last
 * argument of every quad, and eases the shared panelHeight toward the tooltip height of the
 * hovered slot. It then draws a background, a rarity frame and, when the cursor is inside the
 * slot, the title, type, price and weight, followed by either a stat block or a wrapped text
 * description. Which body is shown depends on the left shift key and on what ItemInfo reports for
 * the stack. Depth testing is switched off for the whole pass and switched back on after the loop.
 */
package fgm;

import java.util.List;

import org.lwjglx.input.Keyboard;
import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTTagCompound;
import gui.Dimens;
import gui.Drawer;
import gui.ItemStat;
import gui.CallbackRegistry;
import gui.Colors;
import gui.RgbaColor;
import gui.KitData;
import gui.ItemWeights;
import gui.AnimationUtil;
import gui.ShaderHelper;
import gui.PlayerMenuTextures;
import net.minecraft.item.Item;

/**
 * Keeps one piece of state of its own, panelHeight, while the per-slot animation state lives on
 * each OfferSlot as cardScale.
 */
public class ItemDescriptionRenderer extends BaseRenderer implements Renderable {
    /**
     * Starts at 0, so the first card shown grows from zero height up to its tooltip height instead
     * of appearing at full size.
     */
    float panelHeight = 0;

    /**
     * Renders the cards for every slot in items, but only while the mouse is within the rectangle
     * x1,y1 to x2,y2; x1 goes through Dimens.dpX and the other three corners through Dimens.dp
     * before the hover test. Each call is one frame, so the easing of cardScale and panelHeight
     * advances one step per call.
     */
    public void renderItemList(int mouseX, int mouseY, List<OfferSlot> items, float x1, float y1, float x2, float y2) {
        if (Drawer.isHovered(mouseX, mouseY, Dimens.dpX(x1), Dimens.dp(y1), Dimens.dp(x2), Dimens.dp(y2))) {
            // The shader state is reset before any quad is drawn, and depth testing is disabled so
            // the cards draw over whatever the depth buffer already holds; it is enabled again
            // after the loop, inside the same hover block.
            ShaderHelper.reset(0, 1.0f);
            GL11.glDisable(GL11.GL_DEPTH_TEST);

            // rowY is declared outside the loop, so a slot whose hover time is 10 or less keeps
            // the height set by an earlier slot in this call, or 0 if none set it. The indent, the
            // panel target and the footer position of that slot all read this carried value.
            int rowY = 0;

            for (OfferSlot item : items) {
                // A slot counts as fully hovered only once its hover time exceeds 10; its scale is
                // then moved toward 1 with step 0.2.
                if (item.getHoverTime() > 10) {
                    item.cardScale = AnimationUtil.approach(item.cardScale, 1.0f, 0.2f);
                    // The tooltip height of the stack becomes both the panel target and the base
                    // for the footer row.
                    rowY = ItemInfo.tooltipHeight(item.getStack());
                } else if (item.getHoverTime() == 0 && !item.isInside(mouseX, mouseY, item.getX(), item.getY(), item.getRight(), item.getBottom())) {
                    // The scale is moved back toward 0 only when the hover time is exactly 0 and
                    // the cursor is outside the slot's bounds; for hover times from 1 to 10 the
                    // scale is left unchanged in this frame.
                    item.cardScale = AnimationUtil.approach(item.cardScale, 0.0f, -0.2f);
                }

                // near the bottom of the screen the panel is shifted upwards
                int indent = 0;
                // Every y coordinate below subtracts dp(indent). Example: with rowY 300 and the
                // cursor below the centre, indent is 224 and the whole card is drawn dp(224)
                // higher. With rowY 0 the indent is -76, which moves the card down instead.
                if (mouseY > Dimens.centerY) {
                    indent = rowY - 76;
                }

                // panelHeight is a field, so it persists across frames and across items. The panel
                // height eases toward the current item's rowY instead of jumping to it.
                if (item.getHoverTime() > 0) {
                    // The sign of the step follows the direction: -70 while shrinking toward a
                    // smaller rowY, +70 while growing toward a larger one.
                    if (panelHeight > rowY) {
                        panelHeight = AnimationUtil.approach(panelHeight, rowY, -70);
                    } else {
                        panelHeight = AnimationUtil.approach(panelHeight, rowY, 70);
                    }
                    // A slot draws anything only while its hover time is above 0, so slots that
                    // are not hovered draw nothing even while their scale is still easing.
                    TextureManager.bindTexture("desc_bg", PlayerMenuTextures.DESC_BG);

                    // This background starts dp(44) before the item row and is 44 + panelHeight units
                    // tall, so its height follows the eased row height.
                    Drawer.drawQuad(
                            item.getX() + Dimens.dp(78),
                            item.getY() - Dimens.dp(indent + 44),
                            Dimens.dp(370),
                            Dimens.dp(44 + panelHeight),
                            1.0f,
                            1.0f,
                            1.0f,
                            item.cardScale);

                    // The frame texture is picked by the stack's rarity through Rarities.frameOf.
                    // It shares the background's x and width and is dp(64) tall, with its top at
                    // the slot's y minus the indent.
                    TextureManager.bindTexture(Rarities.frameOf(ItemInfo.rarityOf(item.getStack())).getTexture(),
                            Rarities.frameOf(ItemInfo.rarityOf(item.getStack())));
                    Drawer.drawQuad(
                            item.getX() + Dimens.dp(78),
                            item.getY() - Dimens.dp(indent),
                            Dimens.dp(370),
                            Dimens.dp(64),
                            1.0f,
                            1.0f,
                            1.0f,
                            item.cardScale);

                    // All text and the body are drawn only while the cursor is inside this slot
                    // and its scale is above 0.5. They therefore appear partway through the
                    // grow-in and vanish as soon as the cursor leaves.
                    if (item.isInside(mouseX, mouseY, item.getX(), item.getY(), item.getRight(), item.getBottom())
                            && item.cardScale > 0.5f) {
                        String title = item.getStack().getDisplayName();
                        // The compound is read once and reused for the kit title, the owner check
                        // of the bind stat and the kit description. It is null when the stack
                        // carries none, and every use below checks for that.
                        NBTTagCompound tag = item.getStack().stackTagCompound;
                        // The title defaults to the display name. A stack tagged with "nbtKit"
                        // whose kit CallbackRegistry finds by item id and that name shows the
                        // kit's title instead; if no kit is found, the display name stays.
                        if (tag != null && tag.hasKey("nbtKit")) {
                            KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(item.getStack().getItem()), tag.getString("nbtKit"));
                            if (kit != null) {
                                title = kit.getTitle();
                            }
                        }
                        // The title sits dp(16) below the slot's top and the type line at dp(36),
                        // both starting at x offset 92.
                        Drawer.drawString(
                                ButtonIcon.FONT_RobotoBold_20.getFontContainer(),
                                title,
                                item.getX() + Dimens.dp(92),
                                item.getY() + Dimens.dp(16) - Dimens.dp(indent),
                                Dimens.dp(2),
                                Colors.WHITE.getColor());
                        Drawer.drawString(
                                ButtonIcon.FONT_Roboto14.getFontContainer(),
                                ItemInfo.typeOf(item.getStack()),
                                item.getX() + Dimens.dp(92),
                                item.getY() + Dimens.dp(36) - Dimens.dp(indent),
                                Dimens.dp(2),
                                Colors.NEUTRAL.getColor());
                        // The price line sits dp(32) above the slot, minus the indent. The replace
                        // call swaps the escaped space character that formatNumber can put between
                        // digit groups for a dot, and a fixed suffix follows after a space.
                        Drawer.drawString(
                                ButtonIcon.FONT_RobotoBold_20.getFontContainer(),
                                formatNumber("###,###.###", item.getOffer().price).replace("\u00a0", ".") + " \u20bd",
                                item.getX() + Dimens.dp(92),
                                item.getY() - Dimens.dp(32) - Dimens.dp(indent),
                                Dimens.dp(2),
                                Colors.WHITE.getColor());

                        // The weight icon and its value are right-aligned together: the icon's x
                        // offset is 414 and the text's is 431, each minus twice the measured text
                        // width. Example: a width of 10 puts the text at offset 411 and the
                        // 12-wide icon at 394, so the icon starts 17 units left of the text.
                        TextureManager.bindTexture("desc_weight", GuiTextures.DESC_WEIGHT);
                        Drawer.drawQuad(
                                item.getX() + Dimens.dp(414 - ButtonIcon.FONT_RobotoMedium_14.getFontContainer()
                                        .getStringWidth("" + ItemWeights.getWeight(item.getStack())) * 2.0f),
                                item.getY() + Dimens.dp(39) - Dimens.dp(indent),
                                Dimens.dp(12),
                                Dimens.dp(12),
                                1.0f,
                                1.0f,
                                1.0f,
                                item.cardScale);
                        Drawer.drawString(
                                ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                                "" + ItemWeights.getWeight(item.getStack()),
                                item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_14.getFontContainer()
                                        .getStringWidth("" + ItemWeights.getWeight(item.getStack())) * 2.0f),
                                item.getY() + Dimens.dp(36) - Dimens.dp(indent),
                                Dimens.dp(2),
                                weightColor.getColor());

                        // The running y offset of description lines; only the description loop at
                        // the end advances it.
                        int descOffset = 0;
                        // Without shift, a stack with stats gets the stat block, and a stack with
                        // neither stats nor a description gets nothing more. In both cases the
                        // continue below skips the description. Holding shift, or a stack with a
                        // description but no stats, falls through to the description text.
                        if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)
                                && (ItemInfo.hasStats(item.getStack())
                                || ItemInfo.descriptionOf(item.getStack().getItem()) == null)) {
                            // Inside the outer branch this test is true exactly when the stack has
                            // stats, because the shift test has already passed.
                            if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && ItemInfo.hasStats(item.getStack())) {
                                TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                                // The divider at offset 184 separates the two bar rows from the
                                // rows that start at offset 205.
                                Drawer.drawQuad(
                                        item.getX() + Dimens.dp(78),
                                        item.getY() + Dimens.dp(184) - Dimens.dp(indent),
                                        Dimens.dp(370),
                                        Dimens.dp(2),
                                        1.0f,
                                        1.0f,
                                        1.0f,
                                        item.cardScale);

                                // column decides the layout by position and not by type: the first
                                // and second stats are drawn as bars even when they are a typeItem
                                // or bindItem stat. statY is the offset inside the current
                                // section.
                                int column = 0;
                                int statY = 0;
                                for (StatModifier stat : ItemInfo.statsOf(item.getStack())) {
                                    RgbaColor color = Colors.WHITE;
                                    // The default text is the float's string form, so 5.0f gives
                                    // "5.0". The colour stays white for a value of exactly 0.
                                    String valueText = "" + stat.getValue();
                                    // protection stats use inverted colours: a positive value is shown as a penalty
                                    if (stat.getType() != ItemStat.outRadiation
                                            && stat.getType() != ItemStat.outPsy
                                            && stat.getType() != ItemStat.outBio
                                            && stat.getType() != ItemStat.outTermo) {
                                        // For ordinary stats, a positive value gets goodColor and
                                        // a negative one badColor; only negative values carry a
                                        // sign, since the plain string form adds none for
                                        // positives.
                                        if (stat.getValue() > 0.0f) {
                                            color = goodColor;
                                        } else if (stat.getValue() < 0.0f) {
                                            color = badColor;
                                        }
                                    } else if (stat.getValue() > 0.0f) {
                                        // For the four protection types, a positive value gets an
                                        // explicit plus sign and badColor, while a negative value
                                        // keeps its own minus sign and gets goodColor.
                                        valueText = "+" + stat.getValue();
                                        color = badColor;
                                    } else if (stat.getValue() < 0.0f) {
                                        valueText = "" + stat.getValue();
                                        color = goodColor;
                                    }
                                    // The type's ending is appended with no space between it and
                                    // the number.
                                    String valueWithEnding = valueText + stat.getType().getEnding();

                                    // Bar rows put the label at offset 90 + statY and the bar at
                                    // 114 + statY, so the first label is at 90 and the second at
                                    // 130 once statY has grown by 40.
                                    if (column < 2) {
                                        // The label is the type name with getTime() appended as
                                        // is.
                                        Drawer.drawString(
                                                ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                stat.getType().getName() + stat.getTime(),
                                                item.getX() + Dimens.dp(92),
                                                item.getY() + Dimens.dp(90 + statY) - Dimens.dp(indent),
                                                Dimens.dp(2),
                                                Colors.WHITE.getColor());
                                        // Right-aligned by subtracting twice the measured width
                                        // from 431. Example: a width of 20 gives x offset 391.
                                        Drawer.drawString(
                                                ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                valueWithEnding,
                                                item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                        .getStringWidth(valueWithEnding) * 2.0f),
                                                item.getY() + Dimens.dp(90 + statY) - Dimens.dp(indent),
                                                Dimens.dp(2),
                                                color.getColor());
                                        // The empty track is drawn at the full width of 338 first,
                                        // and the filled bar is then drawn over it from the same
                                        // left edge.
                                        TextureManager.bindTexture("desc_line_empty", GuiTextures.DESC_LINE_EMPTY);
                                        Drawer.drawQuad(
                                                item.getX() + Dimens.dp(94),
                                                item.getY() + Dimens.dp(114 + statY) - Dimens.dp(indent),
                                                Dimens.dp(338),
                                                Dimens.dp(8),
                                                1.0f,
                                                1.0f,
                                                1.0f,
                                                item.cardScale);
                                        // The fill texture follows the same inversion as the text
                                        // colour. A value of 0 takes the minus texture for
                                        // ordinary stats and the plus texture for protection
                                        // stats, but its fill width is 0 whenever the type value
                                        // is positive.
                                        if (stat.getType() != ItemStat.outRadiation
                                                && stat.getType() != ItemStat.outPsy
                                                && stat.getType() != ItemStat.outBio
                                                && stat.getType() != ItemStat.outTermo) {
                                            if (stat.getValue() > 0.0f) {
                                                TextureManager.bindTexture("desc_line_full_plus", GuiTextures.DESC_LINE_FULL_PLUS);
                                            } else {
                                                TextureManager.bindTexture("desc_line_full_minus", GuiTextures.DESC_LINE_FULL_MINUS);
                                            }
                                        } else if (stat.getValue() > 0.0f) {
                                            TextureManager.bindTexture("desc_line_full_minus", GuiTextures.DESC_LINE_FULL_MINUS);
                                        } else {
                                            TextureManager.bindTexture("desc_line_full_plus", GuiTextures.DESC_LINE_FULL_PLUS);
                                        }
                                        float fill;
                                        // fill is the magnitude divided by the type's getValue(),
                                        // capped at 1. Example: -15 against a type value of 30
                                        // gives 0.5 and a filled width of dp(169). A magnitude of
                                        // 45 against 30 is capped to the full dp(338).
                                        if (Math.abs(stat.getValue()) > stat.getType().getValue()) {
                                            fill = 1.0f;
                                        } else {
                                            fill = Math.abs(stat.getValue()) / stat.getType().getValue();
                                        }
                                        Drawer.drawQuad(
                                                item.getX() + Dimens.dp(94),
                                                item.getY() + Dimens.dp(114 + statY) - Dimens.dp(indent),
                                                Dimens.dp(338 * fill),
                                                Dimens.dp(8),
                                                1.0f,
                                                1.0f,
                                                1.0f,
                                                item.cardScale);
                                        // Each bar row takes 40 units.
                                        statY += 40;
                                    } else if (stat.getType() == ItemStat.typeItem) {
                                        // A typeItem stat whose value truncates to a non-zero int
                                        // adds a divider, its label and a text value. One that
                                        // truncates to 0, such as 0.7, adds only the divider and
                                        // 16 units.
                                        if ((int) stat.getValue() != 0) {
                                            TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                                            Drawer.drawQuad(
                                                    item.getX() + Dimens.dp(78),
                                                    item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                    Dimens.dp(370),
                                                    Dimens.dp(2),
                                                    1.0f,
                                                    1.0f,
                                                    1.0f,
                                                    item.cardScale);
                                            // The label goes 16 units below the divider and the
                                            // row then takes 31 more, so a full typeItem row uses
                                            // 47 units.
                                            statY += 16;
                                            Drawer.drawString(
                                                    ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                    stat.getType().getName() + stat.getTime(),
                                                    item.getX() + Dimens.dp(92),
                                                    item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                    Dimens.dp(2),
                                                    Colors.NEUTRAL.getColor());
                                            // The right column shows getValueS() when it is set,
                                            // otherwise the type's ending alone. Both are
                                            // right-aligned at 431 in the secondary text colour.
                                            if (stat.getValueS() == null) {
                                                Drawer.drawString(
                                                        ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                        stat.getType().getEnding(),
                                                        item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                                .getStringWidth(stat.getType().getEnding()) * 2.0f),
                                                        item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                        Dimens.dp(2),
                                                        Colors.TEXT_SECONDARY.getColor());
                                            } else {
                                                Drawer.drawString(
                                                        ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                        stat.getValueS(),
                                                        item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                                .getStringWidth(stat.getValueS()) * 2.0f),
                                                        item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                        Dimens.dp(2),
                                                        Colors.TEXT_SECONDARY.getColor());
                                            }
                                            statY += 31;
                                        } else {
                                            // The zero-value case draws the divider at the same
                                            // spot but adds no label or value.
                                            TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                                            Drawer.drawQuad(
                                                    item.getX() + Dimens.dp(78),
                                                    item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                    Dimens.dp(370),
                                                    Dimens.dp(2),
                                                    1.0f,
                                                    1.0f,
                                                    1.0f,
                                                    item.cardScale);
                                            statY += 16;
                                        }
                                    } else if (stat.getType() == ItemStat.bindItem) {
                                        // The label row for the bind stat; the right-hand text
                                        // depends on the value truncated to an int.
                                        Drawer.drawString(
                                                ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                stat.getType().getName() + stat.getTime(),
                                                item.getX() + Dimens.dp(92),
                                                item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                Dimens.dp(2),
                                                Colors.NEUTRAL.getColor());
                                        // A value of 2 always shows the type's ending.
                                        if ((int) stat.getValue() == 2) {
                                            Drawer.drawString(
                                                    ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                    stat.getType().getEnding(),
                                                    item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                            .getStringWidth(stat.getType().getEnding()) * 2.0f),
                                                    item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                    Dimens.dp(2),
                                                    Colors.WHITE.getColor());
                                        } else if ((int) stat.getValue() == 1) {
                                            // A value of 1 shows the ending only when the tag has
                                            // a non-empty "personalOwner" string. A null tag, a
                                            // missing key or an empty string show the longer fixed
                                            // string instead, right-aligned by its own measured
                                            // width.
                                            if (tag != null && tag.hasKey("personalOwner")
                                                    && !tag.getString("personalOwner").equals("")) {
                                                Drawer.drawString(
                                                        ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                        stat.getType().getEnding(),
                                                        item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                                .getStringWidth(stat.getType().getEnding()) * 2.0f),
                                                        item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                        Dimens.dp(2),
                                                        Colors.WHITE.getColor());
                                            } else {
                                                Drawer.drawString(
                                                        ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                        "\u041c\u043e\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c, \u043f\u043e\u043a\u0430 \u043d\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0448\u044c",
                                                        item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                                .getStringWidth("\u041c\u043e\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c, \u043f\u043e\u043a\u0430 \u043d\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0448\u044c") * 2.0f),
                                                        item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                        Dimens.dp(2),
                                                        Colors.WHITE.getColor());
                                            }
                                        } else {
                                            // Any other truncated value, 0 included, shows the
                                            // shorter fixed string.
                                            Drawer.drawString(
                                                    ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                    "\u041c\u043e\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c",
                                                    item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                            .getStringWidth("\u041c\u043e\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c") * 2.0f),
                                                    item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                    Dimens.dp(2),
                                                    Colors.WHITE.getColor());
                                        }
                                        // Each bind row takes 31 units and, unlike a typeItem row,
                                        // has no divider above it.
                                        statY += 31;
                                    } else {
                                        // Any other stat after the first two gets a neutral label
                                        // and, on the right, getValueS() if set, else the value
                                        // text built above. Both are drawn in white here, so the
                                        // good and bad colours do not apply in these rows.
                                        Drawer.drawString(
                                                ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                stat.getType().getName() + stat.getTime(),
                                                item.getX() + Dimens.dp(92),
                                                item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                Dimens.dp(2),
                                                Colors.NEUTRAL.getColor());
                                        if (stat.getValueS() == null) {
                                            Drawer.drawString(
                                                    ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                    valueWithEnding,
                                                    item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                            .getStringWidth(valueWithEnding) * 2.0f),
                                                    item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                    Dimens.dp(2),
                                                    Colors.WHITE.getColor());
                                        } else {
                                            Drawer.drawString(
                                                    ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                    stat.getValueS(),
                                                    item.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
                                                            .getStringWidth(stat.getValueS()) * 2.0f),
                                                    item.getY() + Dimens.dp(205 + statY) - Dimens.dp(indent),
                                                    Dimens.dp(2),
                                                    Colors.WHITE.getColor());
                                        }
                                        statY += 31;
                                    }
                                    // the first two stats are drawn as bars, the rest start again below them
                                    if (++column == 2) {
                                        // This reset happens once, right after the second stat, so
                                        // the first row of the lower section starts at offset 205
                                        // + 0. With a single stat, column never reaches 2 and no
                                        // reset occurs.
                                        statY = 0;
                                    }
                                }

                                // The footer hints sit at rowY - 36, the tooltip height and not
                                // panelHeight, so they are already at their final place while the
                                // background is still easing. Example: rowY 300 puts them at
                                // offset 264.
                                TextureManager.bindTexture("desc_key", GuiTextures.DESC_KEY);
                                Drawer.drawQuad(
                                        item.getX() + Dimens.dp(94),
                                        item.getY() + Dimens.dp(rowY - 36) - Dimens.dp(indent),
                                        Dimens.dp(48),
                                        Dimens.dp(20),
                                        1.0f,
                                        1.0f,
                                        1.0f,
                                        item.cardScale);
                                // The key label starts at x offset 99, 5 units inside the key
                                // image that starts at 94.
                                Drawer.drawString(
                                        ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                                        "SHIFT",
                                        item.getX() + Dimens.dp(99),
                                        item.getY() + Dimens.dp(rowY - 36) - Dimens.dp(indent),
                                        Dimens.dp(2),
                                        Colors.WHITE.getColor());
                                // A fixed label follows the key at offset 147; the mouse image at
                                // 336 and a second fixed label at 354 complete the same line.
                                Drawer.drawString(
                                        ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                                        "- \u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435",
                                        item.getX() + Dimens.dp(147),
                                        item.getY() + Dimens.dp(rowY - 36) - Dimens.dp(indent),
                                        Dimens.dp(2),
                                        Colors.WHITE.getColor());
                                TextureManager.bindTexture("desc_mouse_left", GuiTextures.DESC_MOUSE);
                                Drawer.drawQuad(
                                        item.getX() + Dimens.dp(336),
                                        item.getY() + Dimens.dp(rowY - 36) - Dimens.dp(indent),
                                        Dimens.dp(13),
                                        Dimens.dp(18),
                                        1.0f,
                                        1.0f,
                                        1.0f,
                                        item.cardScale);
                                Drawer.drawString(
                                        ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
                                        "- \u0414\u0435\u0439\u0441\u0442\u0432\u0438\u0435",
                                        item.getX() + Dimens.dp(354),
                                        item.getY() + Dimens.dp(rowY - 36) - Dimens.dp(indent),
                                        Dimens.dp(2),
                                        Colors.WHITE.getColor());
                            }
                            // Skips only the description code for this slot. The loop moves on to
                            // the next slot, and depth testing is still enabled again after the
                            // loop.
                            continue;
                        }

                        // Reached when shift is held or when the stack has a description but no
                        // stats. The text is replaced by the kit's description under the same
                        // nbtKit lookup used for the title.
                        String description = ItemInfo.descriptionOf(item.getStack().getItem());
                        if (tag != null && tag.hasKey("nbtKit")) {
                            KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(item.getStack().getItem()), tag.getString("nbtKit"));
                            if (kit != null) {
                                description = kit.getDescription();
                            }
                        }
                        // The text is wrapped at 40 by Drawer.wrap, and each line goes 24 units
                        // below the previous one, starting at offset 80. Example: three lines land
                        // at 80, 104 and 128.
                        for (String line : Drawer.wrap(description, 40)) {
                            Drawer.drawString(
                                    ButtonIcon.FONT_Roboto16.getFontContainer(),
                                    line,
                                    item.getX() + Dimens.dp(92),
                                    item.getY() + Dimens.dp(80 + descOffset) - Dimens.dp(indent),
                                    Dimens.dp(2),
                                    Colors.WHITE.getColor());
                            descOffset += 24;
                        }
                    }
                }

            }

            // Enables depth testing again after the loop, so it runs after every slot, including
            // those that took the continue.
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }
    }

}
