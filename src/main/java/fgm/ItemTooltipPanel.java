/*
 * Renders an item's tooltip card beside a hovered entry, once per frame, from the entry and the
 * mouse position. Two eased values drive it: the entry's own cardScale and this panel's
 * panelHeight. cardScale rises once hover time passes 10 and falls once hover time is 0 and the
 * mouse has left. panelHeight moves toward the height ItemInfo reports for the stack. A
 * background, a rarity header frame, the name and the weight are drawn first. Then come either the
 * stat rows or the wrapped description, chosen by the left Shift key and by what ItemInfo has for
 * the item.
 */
package fgm;
import org.lwjglx.input.Keyboard;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.Item;
import gui.Dimens;
import gui.Drawer;
import gui.ItemStat;
import gui.KitData;
import gui.CallbackRegistry;
import gui.Colors;
import gui.RgbaColor;
import gui.ItemWeights;
import gui.AnimationUtil;
import gui.PlayerMenuTextures;

/**
 * One panelHeight is shared by every entry drawn through this instance, while the scale value
 * lives on each entry.
 */
public class ItemTooltipPanel {

	/**
	 * Drawn height of the background in unscaled units; it persists between frames so it can ease
	 * toward the target instead of jumping, starting from 0.
	 */
	float panelHeight = 0.0F;

	/**
	 * Must be called every frame for the hovered entry, since both animations advance one step per
	 * call; tooltipHeight stays 0 unless hover time exceeds 10, so early in a hover the panel
	 * eases toward 0 height.
	 */
	public void renderTooltip(TooltipContext entry, int mouseX, int mouseY) {
		int tooltipHeight = 0;

		if (entry.getHoverTime() > 10) {
			entry.cardScale = AnimationUtil.approach(entry.cardScale, 1.0F, 0.2F);
			tooltipHeight = ItemInfo.tooltipHeight(entry.getStack());
		} else if ((entry.getHoverTime() == 0) && !entry.isInside(mouseX, mouseY, entry.getX(), entry.getY(),
				entry.getRight(), entry.getBottom())) {
			// The card shrinks only when hover has ended and the mouse is outside the entry
			// rectangle; the negative step matches the lower target, as the positive step does for
			// growing.
			entry.cardScale = AnimationUtil.approach(entry.cardScale, 0.0F, -0.2F);
		}

		int y = 0;

		// Below the screen's vertical centre the card opens above the entry: with tooltipHeight
		// 300, y is 224 and every element is drawn 224 scaled units higher; with tooltipHeight 0,
		// y is -76 and the card moves down instead.
		if (mouseY > Dimens.centerY) {
			y = tooltipHeight - 76;
		}

		// At hover time 0 nothing is drawn, even while cardScale is still easing toward 0.
		if (entry.getHoverTime() > 0) {
			// the panel height follows the tooltip height
			if (this.panelHeight > tooltipHeight) {
				// The step's sign is picked to point toward the target, moving up to 70 units per
				// frame either way.
				this.panelHeight = AnimationUtil.approach(panelHeight, tooltipHeight, -70.0F);
			} else {
				this.panelHeight = AnimationUtil.approach(panelHeight, tooltipHeight, 70.0F);
			}

			// The background uses the animated height, so it grows and shrinks smoothly while the
			// header keeps a fixed 64-unit height.
			TextureManager.bindTexture("desc_bg", PlayerMenuTextures.DESC_BG);
			Drawer.drawQuad(entry.getX() + Dimens.px(78.0F), entry.getY() - Dimens.px(y),
					Dimens.px(370.0F), Dimens.px(panelHeight), 1.0F, 1.0F, 1.0F,
					entry.cardScale);
			// The header frame texture is looked up from the stack's rarity and covers the top
			// band where the name, item name and weight sit.
			TextureManager.bindTexture(Rarities.frameOf(ItemInfo.rarityOf(entry.getStack())).getTexture(),
					Rarities.frameOf(ItemInfo.rarityOf(entry.getStack())));
			Drawer.drawQuad(entry.getX() + Dimens.px(78.0F), entry.getY() - Dimens.px(y),
					Dimens.px(370.0F), Dimens.px(64.0F), 1.0F, 1.0F, 1.0F,
					entry.cardScale);
			// Text and stats appear only while the mouse is inside the entry and cardScale has
			// passed 0.5, so content shows halfway through the scale animation.
			if (entry.isInside(mouseX, mouseY, entry.getX(), entry.getY(),
					entry.getRight(), entry.getBottom()) && (entry.cardScale > 0.5F)) {

				String itemNames = entry.getStack().getDisplayName();

				NBTTagCompound tag = entry.getStack().stackTagCompound;

				// A kit tag replaces the display name with the kit's title, found by the item's
				// numeric id and the tag's kit name; an unknown kit keeps the display name.
				if (tag != null && tag.hasKey("nbtKit")) {
					KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(entry.getStack().getItem()),
							tag.getString("nbtKit"));

					if (kit != null) {
						itemNames = kit.getTitle();
					}
				}

				// Names over 28 characters are cut to 28 and get an ellipsis, so a 35-character
				// name is shown as 31 characters.
				if (itemNames.length() > 28) {
					itemNames = itemNames.substring(0, 28) + "...";
				}

				Drawer.drawString(ButtonIcon.FONT_RobotoBold_20.getFontContainer(), itemNames,
						entry.getX() + Dimens.px(92.0F),
						entry.getY() + Dimens.px(16.0F) - Dimens.px(y), Dimens.px(2.0F),
						Colors.TEXT.getColor());
				Drawer.drawString(ButtonIcon.FONT_Roboto14.getFontContainer(),
						ItemInfo.nameOf(entry.getStack().getItem()), entry.getX() + Dimens.px(92.0F),
						entry.getY() + Dimens.px(36.0F) - Dimens.px(y),
						Dimens.px(2.0F), Colors.NEUTRAL.getColor());
				TextureManager.bindTexture("desc_weight", GuiTextures.DESC_WEIGHT);
				// Icon and number are right-aligned: the weight string's font width is doubled
				// before being subtracted, so a width of 10 puts the number at 411 and the icon 17
				// units to its left at 394.
				Drawer
						.drawQuad(
								entry.getX() + Dimens.px(414.0F
										- (ButtonIcon.FONT_RobotoMedium_14.getFontContainer()
												.getWidth("" + ItemWeights.getWeight(entry.getStack())) * 2.0F)),
								entry.getY() + Dimens.px(39.0F) - Dimens.px(y),
								Dimens.px(12.0F), Dimens.px(12.0F), 1.0F,
								1.0F, 1.0F, entry.cardScale);
				Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
						"" + ItemWeights.getWeight(entry.getStack()),
						entry.getX() + Dimens.px(431.0F
								- (ButtonIcon.FONT_RobotoMedium_14.getFontContainer()
										.getWidth("" + ItemWeights.getWeight(entry.getStack())) * 2.0F)),
						entry.getY() + Dimens.px(36.0F) - Dimens.px(y),
						Dimens.px(2.0F), Colors.NEUTRAL.getColor());

				int lineOffset = 0;

				// Stats show unless Shift is held; with no stats and no description nothing is
				// drawn below the header, and in every other case, Shift held included, the
				// description branch runs.
				if ((!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
						&& (ItemInfo.hasStats(entry.getStack())
								|| (ItemInfo.descriptionOf(entry.getStack().getItem()) == null))) {
					if ((!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) && ItemInfo.hasStats(entry.getStack())) {
						TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
						// Separator between the two bar rows and the list rows, which start at
						// 205.
						Drawer.drawQuad(entry.getX() + Dimens.px(78.0F), entry.getY() + Dimens.px(184.0F)
								- Dimens.px(y), Dimens.px(370.0F), Dimens.px(2.0F), 1.0F,
								1.0F, 1.0F, entry.cardScale);
						// statIndex counts stats drawn; rowOffset is the vertical offset within
						// the current section.
						int statIndex = 0;
						int rowOffset = 0;

						for (StatModifier stat : ItemInfo.statsOf(entry.getStack())) {
							RgbaColor valueColor = Colors.TEXT;
							String value = "" + stat.getValue();

							// for the out* types a positive value is harmful
							if (stat.getType() != ItemStat.outRadiation
									&& stat.getType() != ItemStat.outPsy
									&& stat.getType() != ItemStat.outBio
									&& stat.getType() != ItemStat.outTermo) {
								// For ordinary stats the sign picks the colour and zero stays
								// TEXT; negatives show the float's own minus sign.
								if (stat.getValue() > 0.0F) {
									valueColor = Colors.POSITIVE;
								} else if (stat.getValue() < 0.0F) {
									valueColor = Colors.NEGATIVE;
								}
							} else if (stat.getValue() > 0.0F) {
								value = "+" + stat.getValue();
								valueColor = Colors.NEGATIVE;
							} else if (stat.getValue() < 0.0F) {
								value = "-" + Math.abs(stat.getValue());
								valueColor = Colors.POSITIVE;
							}

							String valueText = value + stat.getType().getEnding();

							// the first two stats are drawn as bars
							if (statIndex < 2) {
								// Bar rows sit at 90 and 130, with the label on the left and the
								// value right-aligned at 431.
								Drawer.drawString(
										ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), stat.getType().getName(),
										entry.getX() + Dimens.px(92.0F),
										entry.getY() + Dimens.px(90 + rowOffset) - Dimens.px(y),
										Dimens.px(2.0F), Colors.TEXT.getColor());
								Drawer.drawString(
										ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), valueText,
										entry.getX() + Dimens.px(431.0F
												- (ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(valueText)
														* 2.0F)),
										entry.getY() + Dimens.px(90 + rowOffset) - Dimens.px(y),
										Dimens.px(2.0F), valueColor.getColor());
								TextureManager.bindTexture("desc_line_empty", GuiTextures.DESC_LINE_EMPTY);
								// The empty track is drawn first, then the fill is drawn over it
								// from the same origin.
								Drawer.drawQuad(entry.getX() + Dimens.px(94.0F),
										entry.getY() + Dimens.px(114 + rowOffset)
												- Dimens.px(y),
										Dimens.px(338.0F), Dimens.px(8.0F), 1.0F, 1.0F, 1.0F,
										entry.cardScale);

								// The fill texture follows the same inverted rule as the colour; a
								// zero value takes the minus fill for ordinary stats and the plus
								// fill for out* stats.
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

								float subScaleValue;

								// The fill fraction is the magnitude over the type's reference
								// value, capped at 1: a value of -15 against 50 gives 0.3, a fill
								// 101.4 units wide out of 338.
								if (Math.abs(stat.getValue()) > stat.getType().getValue()) {
									subScaleValue = 1.0F;
								} else {
									subScaleValue = Math.abs(stat.getValue())
											/ stat.getType().getValue();
								}

								Drawer.drawQuad(entry.getX() + Dimens.px(94.0F),
										entry.getY() + Dimens.px(114 + rowOffset)
												- Dimens.px(y),
										Dimens.px(338.0F * subScaleValue), Dimens.px(8.0F), 1.0F, 1.0F, 1.0F,
										entry.cardScale);
								// The second bar row goes 40 units below the first.
								rowOffset += 40;
							} else if (stat.getType() == ItemStat.typeItem) {
								// From the third stat on, a typeItem row with a non-zero value
								// gets a separator, a 16-unit gap, then the name with its time and
								// a right-aligned ending or custom string, then 31 more units; a
								// zero value leaves only the separator and gap.
								if ((int) stat.getValue() != 0) {
									TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
									Drawer.drawQuad(entry.getX() + Dimens.px(78.0F),
											entry.getY() + Dimens.px(205 + rowOffset)
													- Dimens.px(y),
											Dimens.px(370.0F), Dimens.px(2.0F), 1.0F, 1.0F, 1.0F,
											entry.cardScale);
									rowOffset += 16;
									Drawer.drawString(
											ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
											stat.getType().getName() + stat.getTime(),
											entry.getX() + Dimens.px(92.0F),
											entry.getY() + Dimens.px(205 + rowOffset)
													- Dimens.px(y),
											Dimens.px(2.0F), Colors.NEUTRAL.getColor());
									if (stat.getValueS() == null) {
										Drawer.drawString(
												ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
												stat.getType().getEnding(),
												entry.getX() + Dimens.px(431.0F
														- (ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
																.getWidth(stat.getType().getEnding()) * 2.0F)),
												entry.getY() + Dimens.px(205 + rowOffset)
														- Dimens.px(y),
												Dimens.px(2.0F), Colors.TEXT_SECONDARY.getColor());
									} else {
										Drawer.drawString(
												ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
												stat.getValueS(),
												entry.getX() + Dimens.px(431.0F
														- (ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
																.getWidth(stat.getValueS()) * 2.0F)),
												entry.getY() + Dimens.px(205 + rowOffset)
														- Dimens.px(y),
												Dimens.px(2.0F), Colors.TEXT_SECONDARY.getColor());
									}

									rowOffset += 31;
								} else {
									TextureManager.bindTexture("desc_line_split", GuiTextures.DESC_LINE_SPLIT);
									Drawer.drawQuad(entry.getX() + Dimens.px(78.0F),
											entry.getY() + Dimens.px(205 + rowOffset)
													- Dimens.px(y),
											Dimens.px(370.0F), Dimens.px(2.0F), 1.0F, 1.0F, 1.0F,
											entry.cardScale);
									rowOffset += 16;
								}
							} else if (stat.getType() == ItemStat.bindItem) {
								Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
										stat.getType().getName() + stat.getTime(),
										entry.getX() + Dimens.px(92.0F),
										entry.getY() + Dimens.px(205 + rowOffset)
												- Dimens.px(y),
										Dimens.px(2.0F), Colors.NEUTRAL.getColor());
								// bindItem rows pick the right-hand text by the value's integer
								// part: 2 shows the type's ending; 1 shows it only with a
								// non-empty personalOwner tag, else a fixed hint; any other value
								// shows a fixed transfer text.
								if ((int) stat.getValue() == 2) {
									Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
											stat.getType().getEnding(),
											entry.getX() + Dimens.px(431.0F
													- (ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
															.getWidth(stat.getType().getEnding()) * 2.0F)),
											entry.getY() + Dimens.px(205 + rowOffset)
													- Dimens.px(y),
											Dimens.px(2.0F), Colors.TEXT.getColor());
								} else if ((int) stat.getValue() == 1) {
									String hintText;

									if ((tag != null) && tag.hasKey("personalOwner")
											&& !tag.getString("personalOwner").equals("")) {
										Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
												stat.getType().getEnding(),
												entry.getX() + Dimens.px(431.0F
														- (ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
																.getWidth(stat.getType().getEnding()) * 2.0F)),
												entry.getY() + Dimens.px(205 + rowOffset)
														- Dimens.px(y),
												Dimens.px(2.0F), Colors.TEXT.getColor());
									} else {
										hintText = "Можно передать, пока не используешь";
										Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
												hintText,
												entry.getX() + Dimens
														.px(431.0F - (ButtonIcon.FONT_RobotoMedium_12
																.getFontContainer().getWidth(hintText) * 2.0F)),
												entry.getY() + Dimens.px(205 + rowOffset)
														- Dimens.px(y),
												Dimens.px(2.0F), Colors.TEXT.getColor());
									}
								} else {
									String transferText = "Можно передать";
									Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
											transferText, entry.getX() + Dimens.px(431.0F
													- (ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
															.getWidth(transferText) * 2.0F)),
											entry.getY() + Dimens.px(205 + rowOffset)
													- Dimens.px(y),
											Dimens.px(2.0F), Colors.TEXT.getColor());
								}

								rowOffset += 31;
							} else {
								// Any other stat type is a plain row, where getValueS, when
								// present, replaces the formatted value.
								Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
										stat.getType().getName() + stat.getTime(),
										entry.getX() + Dimens.px(92.0F),
										entry.getY() + Dimens.px(205 + rowOffset)
												- Dimens.px(y),
										Dimens.px(2.0F), Colors.NEUTRAL.getColor());
								if (stat.getValueS() == null) {
									Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
											valueText, entry.getX() + Dimens.px(431.0F
													- (ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
															.getWidth(valueText) * 2.0F)),
											entry.getY() + Dimens.px(205 + rowOffset)
													- Dimens.px(y),
											Dimens.px(2.0F), Colors.TEXT.getColor());
								} else {
									Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
											stat.getValueS(),
											entry.getX() + Dimens.px(431.0F
													- (ButtonIcon.FONT_RobotoMedium_12.getFontContainer()
															.getWidth(stat.getValueS()) * 2.0F)),
											entry.getY() + Dimens.px(205 + rowOffset)
													- Dimens.px(y),
											Dimens.px(2.0F), Colors.TEXT.getColor());
								}

								rowOffset += 31;
							}

							// After the second stat, rowOffset returns to 0 because the list rows
							// measure from 205 rather than from the bar rows at 90.
							if (++statIndex == 2) {
								rowOffset = 0;
							}
						}

						// The Shift hint sits 36 units above the target tooltip height, not the
						// animated panelHeight; its label starts at 147, just right of the 48-wide
						// key box at 94.
						TextureManager.bindTexture("desc_key", GuiTextures.DESC_KEY);
						Drawer.drawQuad(
								entry.getX() + Dimens.px(94.0F),
								entry.getY() + Dimens.px(tooltipHeight - 36)
										- Dimens.px(y),
								Dimens.px(48.0F), Dimens.px(20.0F), 1.0F, 1.0F, 1.0F,
								entry.cardScale);
						Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
								"SHIFT", entry.getX() + Dimens.px(99.0F),
								entry.getY() + Dimens.px(tooltipHeight - 36)
										- Dimens.px(y),
								Dimens.px(2.0F), Colors.TEXT.getColor());
						Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(),
								"- Описание", entry.getX() + Dimens.px(147.0F),
								entry.getY() + Dimens.px(tooltipHeight - 36)
										- Dimens.px(y),
								Dimens.px(2.0F), Colors.TEXT.getColor());
					}
				} else {
					String description = ItemInfo.descriptionOf(entry.getStack().getItem());
					// The kit's description replaces the item's own when the kit is found,
					// mirroring the title lookup.
					if (tag != null && tag.hasKey("nbtKit")) {
						KitData kit = CallbackRegistry.findByName(Item.getIdFromItem(entry.getStack().getItem()),
								tag.getString("nbtKit"));

						if (kit != null) {
							description = kit.getDescription();
						}
					}

					// Drawer.wrap splits the text with a limit of 40, and each line is drawn 24
					// units below the previous one, starting at 80.
					for (String line : Drawer.wrap(description, 40)) {
						Drawer.drawString(ButtonIcon.FONT_Roboto16.getFontContainer(), line,
								entry.getX() + Dimens.px(92.0F), entry.getY() + Dimens.px(80 + lineOffset)
										- Dimens.px(y),
								Dimens.px(2.0F), Colors.TEXT.getColor());
						lineOffset += 24;
					}
				}
			}
		}
	}
}
