/*
 * Draws an animated hover card for an item slot and is called repeatedly, each call advancing the
 * animation one step. `renderTooltip` reads hover time and slot bounds from `TooltipContext`. It
 * eases the card's alpha (`ctx.cardScale`) and the background height (`panelTop`) toward their
 * targets. It then draws, in this order, the background, the rarity frame, the title, name and
 * weight, and finally either a stat layout or a wrapped description, depending on left shift.
 * Every `Drawer.drawQuad` uses whatever texture was bound just before it, so each bind must stay
 * directly ahead of its quad.
 */
package fgm;
import org.lwjglx.input.Keyboard;
import net.minecraft.nbt.NBTTagCompound;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.ItemStat;
import gui.KitData;
import gui.CallbackRegistry;
import gui.Colors;
import gui.ItemWeights;
import gui.PlayerMenuTextures;
import gui.RgbaColor;
import net.minecraft.item.Item;

public class TooltipRenderer {

    /**
     * Current drawn height of the background in dp units. It persists between calls so the height
     * can grow or shrink over several calls instead of jumping, and it moves at most one step of
     * 70 per call toward the target.
     */
    float panelTop = 0;

    /**
     * The target height comes from `ItemInfo.tooltipHeight` only after hover time passes 10. For
     * hover times 1 to 10 the target stays 0, so the panel stays collapsed or shrinks while the
     * alpha keeps its last value.
     */
    public void renderTooltip(TooltipContext ctx, int mouseX, int mouseY) {
        int panelHeight = 0;
        // Fading in starts at hover time 11. Fading out needs both zero hover time and a cursor
        // outside the slot rectangle. In any other case `cardScale` is left unchanged for this
        // call.
        if (ctx.getHoverTime() > 10) {
            ctx.cardScale = AnimationUtil.approach(ctx.cardScale, 1, 0.2f);
            panelHeight = ItemInfo.tooltipHeight(ctx.getStack());
        } else if (ctx.getHoverTime() == 0 && !ctx.isInside(mouseX, mouseY, ctx.getX(), ctx.getY(), ctx.getRight(), ctx.getBottom())) {
            // The step is negative when moving down, matching the sign convention used for
            // `panelTop` below.
            ctx.cardScale = AnimationUtil.approach(ctx.cardScale, 0, -0.2f);
        }

        // shift the panel up when the cursor is low on the screen
        int descHeight = 0;
        // When the cursor is below the screen centre, the card is lifted by the target height
        // minus 76. For example, a 300 dp panel gives `descHeight` 224, so every element is drawn
        // 224 dp higher. With a target of 0 the result is -76, which moves the card 76 dp down
        // instead.
        if (mouseY > Dimens.centerY) {
            descHeight = panelHeight - 76;
        }

        if (ctx.getHoverTime() > 0) {
            // The step sign must point toward the target: -70 when shrinking, +70 when growing.
            // For example, from 0 to a target of 300 takes five calls (70, 140, 210, 280, then
            // 300).
            if(panelTop > panelHeight) {
                panelTop = AnimationUtil.approach(panelTop, panelHeight, -70);
            } else {
                panelTop = AnimationUtil.approach(panelTop, panelHeight, 70);
            }

            TextureManager.bindTexture("desc_bg", PlayerMenuTextures.DESC_BG);

            // The card's left edge sits 39 + 78 = 117 dp right of the slot. The quad's height is
            // the animated `panelTop`, not the target, so the background visibly unrolls.
            Drawer.drawQuad(
                    ctx.getX() + Dimens.dp(39) + Dimens.dp(78),
                    ctx.getY() - Dimens.dp(descHeight),
                    Dimens.dp(370),
                    Dimens.dp(panelTop),
                    1f, 1f, 1f, ctx.cardScale
            );

            // The rarity frame is a fixed 64 dp header drawn over the top of the background. It
            // uses the same x, y and alpha so that both layers fade together.
            TextureManager.bindTexture(Rarities.frameOf(ItemInfo.rarityOf(ctx.getStack())).getTexture(), Rarities.frameOf(ItemInfo.rarityOf(ctx.getStack())));
            Drawer.drawQuad(
                    ctx.getX() + Dimens.dp(39) + Dimens.dp(78),
                    ctx.getY() - Dimens.dp(descHeight),
                    Dimens.dp(370),
                    Dimens.dp(64),
                    1f, 1f, 1f, ctx.cardScale
            );

            // Text and details appear only while the cursor is inside the slot and the card is
            // more than half faded in. During the fade, only the background and frame are visible.
            if (ctx.isInside(mouseX, mouseY, ctx.getX(), ctx.getY(), ctx.getRight(), ctx.getBottom()) && ctx.cardScale > 0.5f) {
                String title = ctx.getStack().getDisplayName();
                NBTTagCompound tag = ctx.getStack().stackTagCompound;
                // Items tagged with `nbtKit` take their title from the `KitData` registered for
                // that item id and name. If no entry matches, the stack's display name is kept.
                if (tag != null && tag.hasKey("nbtKit")) {
                    KitData kitData = CallbackRegistry.findByName(Item.getIdFromItem(ctx.getStack().getItem()), tag.getString("nbtKit"));
                    if (kitData != null) {
                        title = kitData.getTitle();
                    }
                }

                // Titles longer than 28 characters are cut to 28 and given an ellipsis. For
                // example, a 35-character title becomes 28 characters plus "...", 31 in total.
                if (title.length() > 28) {
                    title = title.substring(0, 28) + "...";
                }

                // title
                Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), title, ctx.getX() + Dimens.dp(39) + Dimens.dp(92), ctx.getY() + Dimens.dp(16) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());

                // name
                Drawer.drawString(ButtonIcon.FONT_Roboto14.getFontContainer(), ItemInfo.nameOf(ctx.getStack().getItem()), ctx.getX() + Dimens.dp(39) + Dimens.dp(92), ctx.getY() + Dimens.dp(36) - Dimens.dp(descHeight), Dimens.dp(2), Colors.NEUTRAL.getColor());

                // weight
                TextureManager.bindTexture("desc_weight", GuiTextures.DESC_WEIGHT);
                // The weight is right-aligned against the card's right side. The text width is
                // doubled to match the 2 passed as the draw size. The icon starts at 414 minus
                // that width and the text at 431 minus it, so the 12 dp icon sits 5 dp left of the
                // number.
                Drawer.drawQuad(
                        ctx.getX() + Dimens.dp(414 - ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth(""+ ItemWeights.getWeight(ctx.getStack())) * 2.f),
                        ctx.getY() + Dimens.dp(39) - Dimens.dp(descHeight),
                        Dimens.dp(12),
                        Dimens.dp(12),
                        1f, 1f, 1f, ctx.cardScale
                );
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), ""+ ItemWeights.getWeight(ctx.getStack()), ctx.getX() + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth(""+ ItemWeights.getWeight(ctx.getStack())) * 2.f), ctx.getY() + Dimens.dp(36) - Dimens.dp(descHeight), Dimens.dp(2), Colors.NEUTRAL.getColor());

                // Vertical advance for the wrapped description lines. Only the shift/description
                // branch uses it.
                int lineOffset = 0;
                // This branch runs while shift is released and the item either has stats or has no
                // description. Holding shift, or having a description but no stats, goes to the
                // description branch instead.
                if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && (ItemInfo.hasStats(ctx.getStack()) || ItemInfo.descriptionOf(ctx.getStack().getItem()) == null)) {
                    // Only the stats case draws here. A released shift with no stats and no
                    // description draws nothing below the header.
                    if (!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && ItemInfo.hasStats(ctx.getStack())) {
                        TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                        // This divider at 184 dp separates the two bar rows from the list that
                        // starts at 205 dp.
                        Drawer.drawQuad(
                                ctx.getX() + Dimens.dp(39) + Dimens.dp(78),
                                ctx.getY() + Dimens.dp(184) - Dimens.dp(descHeight),
                                Dimens.dp(370),
                                Dimens.dp(2),
                                1f, 1f, 1f, ctx.cardScale
                        );
                        // the first two stats get value bars, the rest are listed below them
                        int barCount = 0;
                        // Row offset within the current section. It grows by 40 per bar row and
                        // resets once the two bars are done, so the list below starts from 205 dp.
                        int rowOffset = 0;
                        for (StatModifier stat : ItemInfo.statsOf(ctx.getStack())) {
                            RgbaColor valueColor = Colors.WHITE;
                            String valueText = "" + stat.getValue();
                            // Ordinary stats are coloured by sign: positive green, negative red,
                            // zero white. The four outgoing types are inverted: a positive value
                            // shows "+" in the negative colour, and a negative value shows "-"
                            // with its absolute value in the positive colour. Zero keeps plain
                            // white text.
                            if (stat.getType() != ItemStat.outRadiation
                                    && stat.getType() != ItemStat.outPsy
                                    && stat.getType() != ItemStat.outBio
                                    && stat.getType() != ItemStat.outTermo) {
                                if (stat.getValue() > 0.0f) {
                                    valueColor = Colors.POSITIVE;
                                } else if (stat.getValue() < 0.0f) {
                                    valueColor = Colors.NEGATIVE;
                                }
                            } else if (stat.getValue() > 0.0f) {
                                valueText = "+" + stat.getValue();
                                valueColor = Colors.NEGATIVE;
                            } else if (stat.getValue() < 0.0f) {
                                valueText = "-" + Math.abs(stat.getValue());
                                valueColor = Colors.POSITIVE;
                            }
                            // The type's ending is appended to the signed value text, so the bar
                            // rows and the plain list rows share the same value string.
                            String valueLine = valueText + stat.getType().getEnding();
                            // The first two stats, whatever their type, become bar rows. Their
                            // labels sit at 90 and 130 dp and their bars at 114 and 154 dp.
                            if (barCount < 2) {
                                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName(), ctx.getX() + Dimens.dp(39) + Dimens.dp(92), ctx.getY() + Dimens.dp(90 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), valueLine, ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(valueLine) * 2.f), ctx.getY() + Dimens.dp(90 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), valueColor.getColor());
                                TextureManager.bindTexture("desc_line_empty", GuiTextures.DESC_LINE_EMPTY);
                                Drawer.drawQuad(
                                        ctx.getX() + Dimens.dp(39) + Dimens.dp(94),
                                        ctx.getY() + Dimens.dp(114 + rowOffset) - Dimens.dp(descHeight),
                                        Dimens.dp(338),
                                        Dimens.dp(8),
                                        1f, 1f, 1f, ctx.cardScale
                                );
                                // The fill texture follows the same inversion as the text colour.
                                // An ordinary zero value takes the minus texture and an outgoing
                                // zero takes the plus texture, though either fills to zero width.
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
                                // The fill ratio is the absolute value over the type's reference
                                // value, capped at 1. For example, -30 against 100 fills 0.3, a
                                // bar 101.4 dp wide. A value of 150 against 100 fills the whole
                                // 338 dp.
                                if (Math.abs(stat.getValue()) > stat.getType().getValue()) {
                                    fill = 1f;
                                } else {
                                    fill = Math.abs(stat.getValue()) / stat.getType().getValue();
                                }
                                Drawer.drawQuad(
                                        ctx.getX() + Dimens.dp(39) + Dimens.dp(94),
                                        ctx.getY() + Dimens.dp(114 + rowOffset) - Dimens.dp(descHeight),
                                        Dimens.dp(338 * fill),
                                        Dimens.dp(8),
                                        1f, 1f, 1f, ctx.cardScale
                                );
                                rowOffset += 40;
                            } else if (stat.getType() == ItemStat.typeItem) {
                                if ((int) stat.getValue() != 0) {
                                    TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                                    Drawer.drawQuad(
                                            ctx.getX() + Dimens.dp(39) + Dimens.dp(78),
                                            ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight),
                                            Dimens.dp(370),
                                            Dimens.dp(2),
                                            1f, 1f, 1f, ctx.cardScale
                                    );
                                    rowOffset += 16;
                                    // The label is the type name with the stat's time appended
                                    // directly, with no separator.
                                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName() + stat.getTime(), ctx.getX() + Dimens.dp(39) + Dimens.dp(92), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.NEUTRAL.getColor());
                                    // A stat with no string value falls back to showing the type's
                                    // ending as its right-aligned text.
                                    if (stat.getValueS() == null) {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getEnding(), ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(stat.getType().getEnding()) * 2.f), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.TEXT_SECONDARY.getColor());
                                    } else {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getValueS(), ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(stat.getValueS()) * 2.f), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.TEXT_SECONDARY.getColor());
                                    }
                                    rowOffset += 31;
                                } else {
                                    TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                                    Drawer.drawQuad(
                                            ctx.getX() + Dimens.dp(39) + Dimens.dp(78),
                                            ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight),
                                            Dimens.dp(370),
                                            Dimens.dp(2),
                                            1f, 1f, 1f, ctx.cardScale
                                    );
                                    rowOffset += 16;
                                }
                            } else if (stat.getType() == ItemStat.bindItem) {
                                // Bind rows pick their right-hand text from the integer value. A
                                // value of 2 shows the ending. A value of 1 shows the ending only
                                // when the stack has a non-empty `personalOwner` tag, and
                                // otherwise a fixed string. Any other value shows a second fixed
                                // string.
                                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName() + stat.getTime(), ctx.getX() + Dimens.dp(39) + Dimens.dp(92), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.NEUTRAL.getColor());
                                if ((int) stat.getValue() == 2) {
                                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getEnding(), ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(stat.getType().getEnding()) * 2.f), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                                } else if ((int) stat.getValue() == 1) {
                                    if (tag != null && tag.hasKey("personalOwner") && !tag.getString("personalOwner").equals("")) {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getEnding(), ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(stat.getType().getEnding()) * 2.f), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                                    } else {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "\u041c\u043e\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c, \u043f\u043e\u043a\u0430 \u043d\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0448\u044c", ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth("\u041c\u043e\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c, \u043f\u043e\u043a\u0430 \u043d\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0448\u044c") * 2.f), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                                    }
                                } else {
                                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "\u041c\u043e\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c", ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth("\u041c\u043e\u0436\u043d\u043e \u043f\u0435\u0440\u0435\u0434\u0430\u0442\u044c") * 2.f), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                                }
                                rowOffset += 31;
                            } else {
                                // Any other stat after the first two is a plain row: label on the
                                // left, and on the right either the signed value line or the
                                // stat's string value when one is set.
                                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName() + stat.getTime(), ctx.getX() + Dimens.dp(39) + Dimens.dp(92), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.NEUTRAL.getColor());
                                if (stat.getValueS() == null) {
                                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), valueLine, ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(valueLine) * 2.f), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                                } else {
                                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getValueS(), ctx.getX() + Dimens.dp(39) + Dimens.dp(431 - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(stat.getValueS()) * 2.f), ctx.getY() + Dimens.dp(205 + rowOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                                }
                                rowOffset += 31;
                            }
                            // The pre-increment reaches 2 only once, right after the second bar.
                            // This resets the offset a single time, and later stats keep
                            // accumulating it.
                            if (++barCount == 2) {
                                rowOffset = 0;
                            }
                        }

                        TextureManager.bindTexture("desc_key", GuiTextures.DESC_KEY);
                        // The shift hint is placed 36 dp above the target height rather than the
                        // animated one. For a 300 dp panel it sits at 264 dp, before the
                        // background has finished growing there.
                        Drawer.drawQuad(
                                ctx.getX() + Dimens.dp(39) + Dimens.dp(94),
                                ctx.getY() + Dimens.dp(panelHeight - 36) - Dimens.dp(descHeight),
                                Dimens.dp(48),
                                Dimens.dp(20),
                                1f, 1f, 1f, ctx.cardScale
                        );
                        // The key label starts 5 dp into the 48 dp key image. The caption that
                        // follows starts at 147 dp, just past the key's right edge at 142 dp.
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "SHIFT", ctx.getX() + Dimens.dp(39) + Dimens.dp(99), ctx.getY() + Dimens.dp(panelHeight - 36) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "- \u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435", ctx.getX() + Dimens.dp(39) + Dimens.dp(147), ctx.getY() + Dimens.dp(panelHeight - 36) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                    }
                } else {
                    // The description comes from the item, and a matching `nbtKit` entry replaces
                    // it in the same way as the title above.
                    String description = ItemInfo.descriptionOf(ctx.getStack().getItem());
                    if (tag != null && tag.hasKey("nbtKit")) {
                        KitData kitData = CallbackRegistry.findByName(Item.getIdFromItem(ctx.getStack().getItem()), tag.getString("nbtKit"));
                        if (kitData != null) {
                            description = kitData.getDescription();
                        }
                    }
                    // The description is wrapped with a limit of 40 and each line is drawn 24 dp
                    // below the previous one, starting at 80 dp. For example, three lines land at
                    // 80, 104 and 128 dp.
                    for (String line : Drawer.wrap(description, 40)) {
                        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), line, ctx.getX() + Dimens.dp(39) + Dimens.dp(92), ctx.getY() + Dimens.dp(80 + lineOffset) - Dimens.dp(descHeight), Dimens.dp(2), Colors.WHITE.getColor());
                        lineOffset += 24;
                    }
                }
            }
        }
    }

}
