/*
 * Draws a full-screen details panel for one gun item stack and keeps its animation state between
 * frames. drawPanel runs once per frame: it sets up an orthographic projection, fades in the
 * background, draws a header (item icon, rarity frame, title, description), then a stats column,
 * then the item model. The stats column joins the stat list from ItemInfo.statsOf with bonuses
 * summed from the gun's attached parts. The fields bodyAlpha, alpha, offsetX, offsetY and the
 * slot's hover time carry over from one call to the next. mouseClicked clears itemStack when the
 * close button is under the cursor, and drawPanel needs a non-null itemStack whose item is a
 * GunItem.
 */
package fgm;

import org.lwjglx.input.Mouse;
import org.lwjglx.opengl.GL11;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import gui.Dimens;
import gui.Drawer;
import gui.AnimationUtil;
import gui.ItemStat;
import gui.KitData;
import gui.GunItem;
import gui.ModItem;
import gui.Button;
import gui.Colors;
import gui.RgbaColor;
import gui.Icons;
import gui.ShaderHelper;
import gui.CallbackRegistry;
import gui.PlayerMenuTextures;
import net.minecraft.item.Item;

public class ItemInfoScreen {
    /**
     * Slot widget that holds the stack for the header icon; its hover counter decides when the
     * tooltip appears.
     */
    TooltipContext itemSlot;
    /**
     * The stack being shown; mouseClicked sets it to null, and the field is public so the owner
     * can see that.
     */
    public ItemStack itemStack;
    private int selectedIndex;
    private int displayWidth;
    private int displayHeight;
    private Button button;
    /**
     * Alpha of the full-screen overlay quad drawn after the model; it is stepped each frame by
     * AnimationUtil.approach.
     */
    float alpha = 1.0F;
    /**
     * Starts at 0 and is moved toward 1 on every drawPanel call, so the background quad fades in
     * over the first frames.
     */
    float bodyAlpha = 0.0F;
    /**
     * Rotation angles in degrees, passed to drawItemModel; a left-button drag adds the mouse
     * deltas to them.
     */
    float offsetX = -587.0F;
    float offsetY = 794.0F;
    /**
     * Divided by 1000 in drawItemModel to get the GL scale factor.
     */
    float modelScale = 4633.2417F;
    RgbaColor descriptionColor = Colors.TEXT_SECONDARY;

    /**
     * The details of that stack on a display of that size: its slot (the item icon beside the
     * header) and the "Tab" close button.
     */
    public ItemInfoScreen(ItemStack itemStack, int displayWidth, int displayHeight) {
        this.itemStack = itemStack;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        // Slot id 0, a square of scaled side 109 at scaled x 56, y 144; its rectangle is also the
        // hover area tested later in drawPanel.
        this.itemSlot = new TooltipContext(0, (int) Dimens.scaleX(56.0F), (int) Dimens.scale(144.0F),
                (int) Dimens.scale(109.0F), (int) Dimens.scale(109.0F));
        // The rectangle (1716, 994, 59, 30) is the same one the "Tab" key background is drawn
        // into, so the click area matches the drawn key.
        this.button = new Button(1, (int) Dimens.scaleX(1716.0F), (int) Dimens.scale(994.0F),
                (int) Dimens.scale(59.0F), (int) Dimens.scale(30.0F));
    }

    /**
     * Each call updates the slot, draws the 2D layers in order, then the model, the overlay and
     * the button last, so later layers cover earlier ones.
     */
    public void drawPanel(int mouseX, int mouseY) {
        itemSlot.setStack(itemStack);
        itemSlot.drawButton(Minecraft.getMinecraft(), mouseX, mouseY);
        // The projection covers displayWidth by displayHeight with y growing downward (top 0,
        // bottom displayHeight) and depth 0 to 3000. The view is shifted by -2000, so the model's
        // +1000 in drawItemModel lands at -1000, still inside that range.
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, displayWidth, displayHeight, 0.0D, 0.0D, 3000.0D);
        modules.ru.amaz1ng.core.client.models.shaders.ShaderUtil.setupOrtho();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
        // Advances the fade-in one step per frame, so the background alpha rises from 0 toward 1
        // across calls.
        bodyAlpha = AnimationUtil.approach(bodyAlpha, 1.0F, 0.23F);
        ShaderHelper.reset(0, 1.0F);
        TextureManager.bindTexture("body_bg", Icons.BODY_BG);
        Drawer.drawQuad(0.0D, 0.0D, Dimens.screenWidth, Dimens.screenHeight, 1.0F, 1.0F, 1.0F, bodyAlpha);
        TextureManager.bindTexture("tab_close_bg", Icons.TAB_CLOSE_BG);
        Drawer.drawQuad(Dimens.scaleX(1716.0F), Dimens.scale(994.0F), Dimens.scale(59.0F), Dimens.scale(30.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        // The label's x is worked out from the key box's left edge at 1716 and its width of 59,
        // together with the scaled width of "Tab".
        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Tab",
                Dimens.scaleX(1716.0F) + (Dimens.scale(59.0F) / 2.0F
                        - Dimens.scale(ButtonIcon.FONT_RobotoMedium_16.getFontContainer().getStringWidth("Tab"))),
                Dimens.scale(1000.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
        Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), "— Закрыть", Dimens.scaleX(1782.0F), Dimens.scale(1000.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());

        // The header exists only while the slot holds a stack, so an empty slot leaves just the
        // background and the close key.
        if (itemSlot.getStack() != null) {
            // The frame texture comes from the item's rarity, and the same frame object is passed
            // as both name and resource.
            TextureManager.bindTexture(Rarities.frameOf(ItemInfo.rarityOf(itemSlot.getStack())).getTexture(),
                    Rarities.frameOf(ItemInfo.rarityOf(itemSlot.getStack())));
            Drawer.drawQuad(Dimens.scaleX(181.0F), Dimens.scale(144.0F), Dimens.scale(640.0F), Dimens.scale(109.0F), 1.0F, 1.0F, 1.0F, 1.0F);
            String title = itemSlot.getStack().getDisplayName();
            NBTTagCompound tag = itemSlot.getStack().stackTagCompound;
            // A stack tagged with "nbtKit" is looked up by its item id and that name; if the
            // lookup returns null, the display name stays.
            if (tag != null && tag.hasKey("nbtKit")) {
                KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(itemSlot.getStack().getItem()), tag.getString("nbtKit"));
                if (kit != null) {
                    title = kit.getTitle();
                }
            }
            // Titles over 28 characters are cut to 28 with "..." added, so a 35-character name is
            // drawn as 31 characters.
            if (title.length() > 28) {
                title = title.substring(0, 28) + "...";
            }
            Drawer.drawString(ButtonIcon.FONT_RobotoBold_40.getFontContainer(), title, Dimens.scaleX(201.0F), Dimens.scale(183.0F), Dimens.scale(2.0F), Colors.TEXT.getRGB());
            Drawer.drawString(ButtonIcon.FONT_Roboto18.getFontContainer(), ItemInfo.descriptionOf(itemSlot.getStack()), Dimens.scaleX(201.0F), Dimens.scale(213.0F), Dimens.scale(2.0F), descriptionColor.getRGB());
        }
        ShaderHelper.setAlpha(1.0F);

        // The counter rises by one each frame while the cursor is inside the slot and drops to 0
        // as soon as it leaves. The tooltip further down needs a value above 10, so it first shows
        // on the 11th frame in a row.
        if (itemSlot.isInside(mouseX, mouseY, itemSlot.getX(), itemSlot.getY(), itemSlot.getRight(), itemSlot.getBottom())) {
            itemSlot.setHoverTime(itemSlot.getHoverTime() + 1);
        } else {
            itemSlot.setHoverTime(0);
        }

        ShaderHelper.reset(0, 1.0F);
        alpha = AnimationUtil.approach(alpha, 0.0F, -0.06F);
        // Depth testing stays off for the stat panel and the model and is turned back on just
        // before the button is drawn.
        GL11.glDisable(GL11.GL_DEPTH_TEST);

        // Every stat row's y is measured from this unscaled top edge.
        float descTop = 480.0F;
        TextureManager.bindTexture("desc_bg", PlayerMenuTextures.DESC_BG);
        // A selectedIndex of 0 gets a background 544 units tall; any other value gets 510.
        if (selectedIndex == 0) {
            Drawer.drawQuad(Dimens.scaleX(56.0F), Dimens.scale(descTop), Dimens.scale(370.0F), Dimens.scale(544.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        } else {
            Drawer.drawQuad(Dimens.scaleX(56.0F), Dimens.scale(descTop), Dimens.scale(370.0F), Dimens.scale(510.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        }
        TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
        // This split line at descTop + 120 separates the two bar rows above it from the list rows
        // below, which start at 136.
        Drawer.drawQuad(Dimens.scaleX(56.0F), Dimens.scale(descTop + 120.0F), Dimens.scale(370.0F), Dimens.scale(2.0F), 1.0F, 1.0F, 1.0F, 1.0F);

        // Bonuses of the attached parts, shown next to the weapon's own stats
        NBTTagCompound tag = itemStack.stackTagCompound;
        // The cast requires the shown item to be a GunItem, for this and for the model call.
        GunItem gun = (GunItem) itemStack.getItem();
        float fireRateBonus = 0.0F;
        float accuracyBonus = 0.0F;
        float recoilHorizontalBonus = 0.0F;
        float recoilVerticalBonus = 0.0F;
        double distanceBonus = 0.0D;
        double effectiveDistanceBonus = 0.0D;
        float damageBonus = 0.0F;
        float reloadBonus = 0.0F;
        // Each part block needs the tag, an attachment in that slot, and a saved stack under
        // "<slot>ItemStack". The saved stack is loaded so its own modifiers can be read.
        if (tag != null && GunItem.getAttachment(itemStack, "magazine") != null && tag.hasKey("magazineItemStack")) {
            ItemStack attachmentStack = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("magazineItemStack"));
            ModItem magazine = GunItem.getAttachment(itemStack, "magazine");
            // 1000 / t * 60 turns a shoot time t into a rate. With a base of 100 and a current
            // time of 80 that gives 600 - 750, so fireRateBonus becomes -150.
            fireRateBonus += 1000.0F / gun.getBaseShootTime(itemStack) * 60.0F - 1000.0F / gun.getShootTime(itemStack) * 60.0F;
            reloadBonus += magazine.getReloadModifier(attachmentStack);
        }
        if (tag != null && GunItem.getAttachment(itemStack, "barrel") != null && tag.hasKey("barrelItemStack")) {
            ItemStack attachmentStack = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("barrelItemStack"));
            ModItem barrel = GunItem.getAttachment(itemStack, "barrel");
            recoilHorizontalBonus += barrel.getRecoilHorizontalModifier(attachmentStack);
            recoilVerticalBonus += barrel.getRecoilVerticalModifier(attachmentStack);
            distanceBonus += barrel.getDistanceModifier(attachmentStack);
            effectiveDistanceBonus += barrel.getEffectiveDistanceModifier(attachmentStack);
            accuracyBonus += barrel.getAccuracyModifier(attachmentStack);
            damageBonus += barrel.getDamageModifier(attachmentStack);
        }
        // The scope adds only a reload modifier, added to the magazine's.
        if (tag != null && GunItem.getAttachment(itemStack, "scope") != null && tag.hasKey("scopeItemStack")) {
            ItemStack attachmentStack = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("scopeItemStack"));
            reloadBonus += GunItem.getAttachment(itemStack, "scope").getReloadModifier(attachmentStack);
        }
        if (tag != null && GunItem.getAttachment(itemStack, "grip") != null && tag.hasKey("gripItemStack")) {
            ItemStack attachmentStack = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("gripItemStack"));
            ModItem grip = GunItem.getAttachment(itemStack, "grip");
            recoilHorizontalBonus += grip.getRecoilHorizontalModifier(attachmentStack);
            recoilVerticalBonus += grip.getRecoilVerticalModifier(attachmentStack);
        }
        // The "butt" slot adds to accuracy and to both recoil axes.
        if (tag != null && GunItem.getAttachment(itemStack, "butt") != null && tag.hasKey("buttItemStack")) {
            ItemStack attachmentStack = ItemStack.loadItemStackFromNBT(tag.getCompoundTag("buttItemStack"));
            ModItem stock = GunItem.getAttachment(itemStack, "butt");
            accuracyBonus += stock.getAccuracyModifier(attachmentStack);
            recoilHorizontalBonus += stock.getRecoilHorizontalModifier(attachmentStack);
            recoilVerticalBonus += stock.getRecoilVerticalModifier(attachmentStack);
        }

        // statIndex counts rows drawn so far; rowOffset is the unscaled vertical offset of the
        // next row within its section.
        int statIndex = 0;
        int rowOffset = 0;
        // For each stat the loop picks the matching part bonus and its colour, formats the value,
        // then draws one of four layouts: bar, type line, bind line, or plain row.
        for (StatModifier stat : ItemInfo.statsOf(itemStack)) {
            RgbaColor valueColor = Colors.TEXT;
            RgbaColor bonusColor = Colors.TEXT;
            float bonus = 0.0F;
            // For accuracy, both recoils and reload, a positive sum is coloured NEGATIVE and zero
            // or less POSITIVE. For distance, effective distance, damage and fire rate the colours
            // are reversed and zero counts as NEGATIVE. A zero bonus is never drawn, so its colour
            // never shows.
            if (stat.getType() == ItemStat.accuracy) {
                bonus = accuracyBonus;
                if (accuracyBonus > 0.0F) {
                    bonusColor = Colors.NEGATIVE;
                } else {
                    bonusColor = Colors.POSITIVE;
                }
            } else if (stat.getType() == ItemStat.recoilHorizontal) {
                bonus = recoilHorizontalBonus;
                if (recoilHorizontalBonus > 0.0F) {
                    bonusColor = Colors.NEGATIVE;
                } else {
                    bonusColor = Colors.POSITIVE;
                }
            } else if (stat.getType() == ItemStat.recoilVertical) {
                bonus = recoilVerticalBonus;
                if (recoilVerticalBonus > 0.0F) {
                    bonusColor = Colors.NEGATIVE;
                } else {
                    bonusColor = Colors.POSITIVE;
                }
            } else if (stat.getType() == ItemStat.DISTANCE) {
                bonus = (float) distanceBonus;
                if (distanceBonus > 0.0D) {
                    bonusColor = Colors.POSITIVE;
                } else {
                    bonusColor = Colors.NEGATIVE;
                }
            } else if (stat.getType() == ItemStat.effectiveDistance) {
                bonus = (float) effectiveDistanceBonus;
                if (effectiveDistanceBonus > 0.0D) {
                    bonusColor = Colors.POSITIVE;
                } else {
                    bonusColor = Colors.NEGATIVE;
                }
            } else if (stat.getType() == ItemStat.DAMAGE) {
                bonus = damageBonus;
                if (damageBonus > 0.0F) {
                    bonusColor = Colors.POSITIVE;
                } else {
                    bonusColor = Colors.NEGATIVE;
                }
            } else if (stat.getType() == ItemStat.tickReloadMax) {
                // Reload modifiers are divided by 20, the game's ticks per second, so a sum of 40
                // is shown as 2.0.
                bonus = reloadBonus / 20.0F;
                if (reloadBonus > 0.0F) {
                    bonusColor = Colors.NEGATIVE;
                } else {
                    bonusColor = Colors.POSITIVE;
                }
            } else if (stat.getType() == ItemStat.SHOOTTIMEDOWN) {
                // The bonus is set only when the fire-rate sum is nonzero; otherwise it keeps its
                // starting 0.
                if (fireRateBonus > 0.0F || fireRateBonus < 0.0F) {
                    bonus = fireRateBonus;
                }
                if (fireRateBonus > 0.0F) {
                    bonusColor = Colors.POSITIVE;
                } else {
                    bonusColor = Colors.NEGATIVE;
                }
            }
            // A positive bonus gets an explicit sign, so 2.0 becomes "+2.0". A negative one
            // already carries its minus from String.valueOf, as in "-1.5".
            String bonusText = String.valueOf(bonus);
            if (bonus > 0.0F) {
                bonusText = "+" + bonusText;
            }
            String valueText = "" + stat.getValue();
            // For the four out* stats the meaning of the sign is flipped: a positive value is
            // written with "+" in NEGATIVE colour, a negative one as "-" plus its absolute value
            // in POSITIVE colour. Other stats are only coloured by sign, and zero stays TEXT.
            if (stat.getType() != ItemStat.outRadiation
                    && stat.getType() != ItemStat.outPsy
                    && stat.getType() != ItemStat.outBio
                    && stat.getType() != ItemStat.outTermo) {
                if (stat.getValue() > 0.0F) {
                    valueColor = Colors.POSITIVE;
                } else if (stat.getValue() < 0.0F) {
                    valueColor = Colors.NEGATIVE;
                }
            } else if (stat.getValue() > 0.0F) {
                valueText = "+" + stat.getValue();
                valueColor = Colors.NEGATIVE;
            } else if (stat.getValue() < 0.0F) {
                valueText = "-" + Math.abs(stat.getValue());
                valueColor = Colors.POSITIVE;
            }
            // The stat type's ending is appended to the formatted value, and the result is used
            // for both right-aligned value drawing and the bonus placement.
            String fullText = valueText + stat.getType().getEnding();
            // The first two stats are drawn with a filled bar
            if (statIndex < 2) {
                // The bar layout applies to the first two entries whatever their type, because
                // statIndex is checked before the typeItem and bindItem branches. The name starts
                // at x + 16, and rows begin at descTop + 24.
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName(),
                        Dimens.scaleX(56.0F) + Dimens.scale(16.0F),
                        Dimens.scale(descTop) + Dimens.scale(24 + rowOffset),
                        Dimens.scale(2.0F), Colors.TEXT.getRGB());
                // The value is right-aligned by subtracting twice its font width from 351.
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), fullText,
                        Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(fullText) * 2.0F),
                        Dimens.scale(descTop) + Dimens.scale(24 + rowOffset),
                        Dimens.scale(2.0F), valueColor.getRGB());
                if (bonus > 0.0F || bonus < 0.0F) {
                    // The bonus in brackets sits to the left of the value: its own doubled width
                    // is taken from 346, then the value's doubled width as well.
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "(" + bonusText + ")",
                            Dimens.scaleX(56.0F) + Dimens.scale(346.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth("(" + bonusText + ")") * 2.0F)
                                    - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(fullText) * 2.0F,
                            Dimens.scale(descTop) + Dimens.scale(24 + rowOffset),
                            Dimens.scale(2.0F), bonusColor.getRGB());
                }
                // An empty track 338 wide is drawn first, and the coloured fill is then drawn over
                // it at the same position.
                TextureManager.bindTexture("desc_line_empty", GuiTextures.DESC_LINE_EMPTY);
                Drawer.drawQuad(Dimens.scaleX(56.0F) + Dimens.scale(16.0F),
                        Dimens.scale(descTop) + Dimens.scale(45 + rowOffset),
                        Dimens.scale(338.0F), Dimens.scale(8.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                // The fill texture follows the same flipped rule as the value colour. Zero gets
                // the minus texture for normal stats and the plus texture for the out* stats.
                if (stat.getType() != ItemStat.outRadiation
                        && stat.getType() != ItemStat.outPsy
                        && stat.getType() != ItemStat.outBio
                        && stat.getType() != ItemStat.outTermo) {
                    if (stat.getValue() > 0.0F) {
                        TextureManager.bindTexture("desc_line_full_plus", GuiTextures.DESC_LINE_FULL_PLUS);
                    } else {
                        TextureManager.bindTexture("desc_line_full_minus", GuiTextures.DESC_LINE_FULL_MINUS);
                    }
                } else if (stat.getValue() > 0.0F) {
                    TextureManager.bindTexture("desc_line_full_minus", GuiTextures.DESC_LINE_FULL_MINUS);
                } else {
                    TextureManager.bindTexture("desc_line_full_plus", GuiTextures.DESC_LINE_FULL_PLUS);
                }
                float fill;
                // Fill is |value| divided by the type's maximum, capped at 1. A value of 30
                // against a maximum of 120 gives 0.25, so the fill is 84.5 units wide out of 338.
                if (Math.abs(stat.getValue()) > stat.getType().getValue()) {
                    fill = 1.0F;
                } else {
                    fill = Math.abs(stat.getValue()) / stat.getType().getValue();
                }
                Drawer.drawQuad(Dimens.scaleX(56.0F) + Dimens.scale(16.0F),
                        Dimens.scale(descTop) + Dimens.scale(45 + rowOffset),
                        Dimens.scale(338.0F * fill), Dimens.scale(8.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                // Each bar row takes 40 units, so the second bar sits at 64 below descTop.
                rowOffset += 40;
            } else if (stat.getType() == ItemStat.typeItem) {
                if ((int) stat.getValue() != 0) {
                    TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                    Drawer.drawQuad(Dimens.scaleX(56.0F),
                            Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                            Dimens.scale(370.0F), Dimens.scale(2.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                    rowOffset += 16;
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName() + stat.getTime(),
                            Dimens.scaleX(56.0F) + Dimens.scale(16.0F),
                            Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                            Dimens.scale(2.0F), Colors.NEUTRAL.getRGB());
                    // Without a string value, the type's ending is shown on the right in secondary
                    // colour instead.
                    if (stat.getValueS() == null) {
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getEnding(),
                                Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(stat.getType().getEnding()) * 2.0F),
                                Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                                Dimens.scale(2.0F), Colors.TEXT_SECONDARY.getRGB());
                    } else {
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getValueS(),
                                Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(stat.getValueS()) * 2.0F),
                                Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                                Dimens.scale(2.0F), Colors.TEXT_SECONDARY.getRGB());
                    }
                    rowOffset += 31;
                } else {
                    TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
                    Drawer.drawQuad(Dimens.scaleX(56.0F),
                            Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                            Dimens.scale(370.0F), Dimens.scale(2.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                    rowOffset += 16;
                }
            } else if (stat.getType() == ItemStat.bindItem) {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName() + stat.getTime(),
                        Dimens.scaleX(56.0F) + Dimens.scale(16.0F),
                        Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                        Dimens.scale(2.0F), Colors.NEUTRAL.getRGB());
                if ((int) stat.getValue() == 2) {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getEnding(),
                            Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(stat.getType().getEnding()) * 2.0F),
                            Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                            Dimens.scale(2.0F), Colors.TEXT.getRGB());
                } else if ((int) stat.getValue() == 1) {
                    if (tag.hasKey("personalOwner") && !tag.getString("personalOwner").equals("")) {
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getEnding(),
                                Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(stat.getType().getEnding()) * 2.0F),
                                Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                                Dimens.scale(2.0F), Colors.TEXT.getRGB());
                    } else {
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "Можно передать, пока не используешь",
                                Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth("Можно передать, пока не используешь") * 2.0F),
                                Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                                Dimens.scale(2.0F), Colors.TEXT.getRGB());
                    }
                } else {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "Можно передать",
                            Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth("Можно передать") * 2.0F),
                            Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                            Dimens.scale(2.0F), Colors.TEXT.getRGB());
                }
                // Bind and plain list rows each take 31 units below the previous one.
                rowOffset += 31;
            } else {
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName() + stat.getTime(),
                        Dimens.scaleX(56.0F) + Dimens.scale(16.0F),
                        Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                        Dimens.scale(2.0F), Colors.NEUTRAL.getRGB());
                // When the stat carries its own string, that string replaces the formatted number,
                // and no bonus is drawn.
                if (stat.getValueS() == null) {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), fullText,
                            Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(fullText) * 2.0F),
                            Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                            Dimens.scale(2.0F), Colors.TEXT.getRGB());
                    if (bonus > 0.0F || bonus < 0.0F) {
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), "(" + bonusText + ")",
                                Dimens.scaleX(56.0F) + Dimens.scale(346.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth("(" + bonusText + ")") * 2.0F)
                                        - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(fullText) * 2.0F,
                                Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                                Dimens.scale(2.0F), bonusColor.getRGB());
                    }
                } else {
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getValueS(),
                            Dimens.scaleX(56.0F) + Dimens.scale(351.0F - ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getStringWidth(stat.getValueS()) * 2.0F),
                            Dimens.scale(descTop) + Dimens.scale(136 + rowOffset),
                            Dimens.scale(2.0F), Colors.TEXT.getRGB());
                }
                rowOffset += 31;
            }
            // After the second entry the offset goes back to 0, because list rows are measured
            // from descTop + 136 instead of the bar rows' + 24.
            if (++statIndex == 2) {
                rowOffset = 0;
            }
        }

        // The tooltip needs the slot's stack and a hover counter above 10, which the counter
        // update earlier in this method supplies.
        if (itemSlot.getStack() != null && itemSlot.getHoverTime() > 10) {
            ItemInfo.drawTooltip(itemSlot, mouseX, mouseY);
        }

        // Dragging with the left mouse button rotates the model
        if (Mouse.isButtonDown(0)) {
            // Mouse deltas add up into the two angles every frame the button is held, so the
            // rotation persists after release.
            offsetX += Mouse.getDX();
            offsetY += Mouse.getDY();
        }

        // The model is centred on the display, using the accumulated angles and the fixed scale.
        drawItemModel((GunItem) itemStack.getItem(), itemStack, displayWidth / 2, displayHeight / 2, offsetX, offsetY, modelScale);

        // The overlay is drawn over everything so far, including the model, with the alpha stepped
        // earlier in this frame.
        TextureManager.bindTexture("opacity_bg", Icons.OPACITY_BG);
        Drawer.drawQuad(0.0D, 0.0D, Dimens.screenWidth, Dimens.screenHeight, 1.0F, 1.0F, 1.0F, alpha);
        ShaderHelper.setAlpha(1.0F);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // The button is drawn last so nothing covers it, and its hover test is the one
        // mouseClicked uses.
        button.render(mouseX, mouseY);
    }

    /**
     * Any mouse button counts, since mouseButton is not checked; a click on the hovered close key
     * drops the stack.
     */
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (button.isHovered(mouseX, mouseY)) {
            itemStack = null;
        }
    }

    /**
     * Draws the gun's model centred at (x, y), turned by the drag offsets (rotX about the vertical
     * axis, rotY about the horizontal one) and scaled by scale / 1000.
     */
    private void drawItemModel(GunItem gun, ItemStack stack, int x, int y, float rotX, float rotY, float scale) {
        GL11.glPushMatrix();
        GL11.glTranslatef(x, y, 1000.0F);
        // The X-axis turn is applied outside the Y-axis turn, so the horizontal drag spins the
        // model about its own vertical axis before the vertical drag tilts it.
        GL11.glRotatef(rotY, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(rotX, 0.0F, 1.0F, 0.0F);
        // The same factor is used on all three axes; a scale of 2000 would draw the model at twice
        // its normal size.
        GL11.glScalef(scale / 1000.0F, scale / 1000.0F, scale / 1000.0F);
        // Drawing at -8, -8 puts the middle of a 16-unit item on the translated origin, so x and y
        // are its centre.
        Drawer.drawItem(stack, -8.0F, -8.0F);
        GL11.glPopMatrix();
    }

    public void onClose() {
    }
}
