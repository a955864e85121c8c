package fgm;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.lwjglx.input.Keyboard;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.Drawer;
import gui.Colors;
import gui.GuiTextures;

/**
 * Screen with a search field, a scrollable list of DonateEntry buttons and a detail panel for the
 * selected entry. The items list must be set before drawScreen runs, since it is read
 * unconditionally.
 */
public class DonateItemScreen
        extends GuiScreen
        implements ScreenCallbacks {
    DonateSearchField searchField;
    private ScrollRegion searchTag;
    private ScrollRegion tagList;
    private ScrollRegion category;
    private int selectedIndex = 0;
    private boolean emptyState = false;
    private List<DonateItemButton> itemButtons = new ArrayList<>();
    private List<DonateButton> searchButtons = new ArrayList<>();
    private List<DonateEntry> items;
    private List<DonateSideButton> sideButtons = new ArrayList<>();
    DonateHeader header;
    DonateTitle title;
    DonateFooter footer;
    DonateSlider slider;
    /** The colour of the weight in the header. */
    DonateColors weightColor = DonateColors.WHITE;


    @Override
    public void drawScreen(int mouseX, int mouseY, float ticks) {
        TextureManager.bindTexture("donate_search", GuiTextures.DONATE_SEARCH);
        Drawer.drawQuad(Dimens.scaledX(432), Dimens.scaled(264), Dimens.scaled(355), Dimens.scaled(48), 1, 1, 1, 1);

        if (!items.isEmpty()) {
            // More than 7 entries shows the list scroll indicator. With 7 or fewer none is drawn.
            if (items.size() > 7) {
                TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                Drawer.drawQuad(Dimens.scaledX(803), Dimens.scaled(328), Dimens.scaled(4), Dimens.scaled(560), 1, 1, 1, 1);
            }

            // -1 means nothing is selected. Any other value must be a valid index into items.
            if(selectedIndex != -1) {
                DonateEntry item = items.get(selectedIndex);
                Drawer.drawString(ButtonIcon.FONT_RobotoBold_24.getFontContainer(), item.getTitle(), Dimens.scaledX(855), Dimens.scaled(240 + 40), Dimens.scaled(2), DonateColors.WHITE.getColor());
                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_18.getFontContainer(), item.getSubtitle(), Dimens.scaledX(855), Dimens.scaled(240 + 72), Dimens.scaled(2), DonateColors.GRAY.getColor());

                // The weight is the value of the first price whose type is DonateRole.weight. An
                // entry with no such price makes get(0) throw IndexOutOfBoundsException. The int
                // cast drops any fraction, so 12.9 shows as 12.
                int weight = (int) item.getPrices().stream().filter(money -> money.getType() == DonateRole.weight).collect(Collectors.toList()).get(0).getValue();
                // The width is doubled to match the factor 2 passed to drawString, so the text
                // ends exactly at x 1464 and grows leftwards.
                float widthWeightText = Dimens.scaled(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth("" + weight) * 2);

                Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "" + weight, Dimens.scaledX(1464) - widthWeightText, Dimens.scaled(322), Dimens.scaled(2), weightColor.getColor());
                TextureManager.bindTexture("donate_weight_icon", GuiTextures.DONATE_WEIGHT_ICON);
                Drawer.drawQuad(Dimens.scaledX(1464) - widthWeightText - Dimens.scaled(16), Dimens.scaled(325), Dimens.scaled(12), Dimens.scaled(12), 1, 1, 1, 1);
                TextureManager.bindTexture("donate_line", GuiTextures.DONATE_LINE);
                Drawer.drawQuad(Dimens.scaledX(855), Dimens.scaled(240 + 120), Dimens.scaled(609), Dimens.scaled(2), 1, 1, 1, 1);

                // While left shift is held the description is shown instead of the parameters
                if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
                    // Total height of the description lines
                    int rowIndex = 0;

                    // This pass only counts rows, 24 units each. It must split with the same 70 as
                    // the drawing loop, or the count and the drawn rows disagree.
                    for (String row : Drawer.wrap(item.getName(), 70)) {
                        rowIndex += 24;
                    }

                    // 408 is the visible height of the description area. 17 rows (408) fit
                    // exactly, and 18 rows (432) show the scroll indicator.
                    if (rowIndex > 408) {
                        TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                        Drawer.drawQuad(Dimens.scaledX(1486), Dimens.scaled(384), Dimens.scaled(4), Dimens.scaled(402), 1, 1, 1, 1);
                    }

                    int offset = 0;
                    category.begin();

                    for (String row : Drawer.wrap(item.getName(), 70)) {
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), row, Dimens.scaledX(855), Dimens.scaled((240 + 144) + offset - category.getScroll()), Dimens.scaled(2) , DonateColors.WHITE.getColor());
                        offset += 24;
                    }

                    category.end();

                    // The scrollbar is configured after drawing, from the measured offset. It is
                    // set to zero whenever the content fits. 240 + 162 = 402 matches the height of
                    // the indicator drawn above at x 1486.
                    if (offset > 408) {
                        category.setScrollbarX(1486.0F);
                        category.setScrollbarY(240 + 122);
                        category.setScrollbarHeight(240 + 162);
                    } else {
                        category.setScrollbarX(0.0F);
                        category.setScrollbarY(0.0F);
                        category.setScrollbarHeight(0.0F);
                    }
                    // The content height is in unscaled units, the same sum of 24s used for the
                    // rows.
                    category.setContentHeight(offset);
                } else {
                    // Releasing shift resets the scroll, so the description opens at the top the
                    // next time shift is held.
                    category.setScroll(0.0F);
                    category.setHeight(0.0F);
                    TextureManager.bindTexture("donate_key", GuiTextures.DONATE_KEY);
                    Drawer.drawQuad(Dimens.scaledX(855), Dimens.scaled(240 + 565), Dimens.scaled(48), Dimens.scaled(20), 1, 1, 1, 1);
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "SHIFT", Dimens.scaledX(860), Dimens.scaled(240 + 564), Dimens.scaled(2), DonateColors.WHITE.getColor());
                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), "— Описание", Dimens.scaledX(906), Dimens.scaled(240 + 564), Dimens.scaled(2), DonateColors.WHITE.getColor());

                    // At most the first two prices are drawn as bars. The remainder are listed
                    // below, starting from index 2.
                    int prices = Math.min(item.getPrices().size(), 2);

                    int offset1 = 0;
                    for (int i = 0; i < prices; i++) {
                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), item.getPrices().get(i).getType().getName(), Dimens.scaledX(855), Dimens.scaled((240 + 146) + offset1), Dimens.scaled(2), DonateColors.WHITE.getColor());

                        String value = "" + item.getPrices().get(i).getValue();
                        float widthPriceText = Dimens.scaled(ButtonIcon.FONT_RobotoMedium_14.getFontContainer().getWidth(value) * 2);

                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_14.getFontContainer(), value, Dimens.scaledX(1464) - widthPriceText, Dimens.scaled((240 + 146) + offset1), Dimens.scaled(2), DonateColors.WHITE.getColor());

                        TextureManager.bindTexture("donate_bar", GuiTextures.DONATE_BAR);
                        Drawer.drawQuad(Dimens.scaledX(855), Dimens.scaled((240 + 168) + offset1), Dimens.scaled(609), Dimens.scaled(8), 1, 1, 1, 1);

                        // This is the share of the full 609-unit track: a value of 30 against a
                        // type value of 60 gives 0.5, a bar 304.5 wide. The result is not clamped,
                        // so a share above 1 draws past the track. A negative share is drawn red,
                        // with its length taken from Math.abs.
                        float maxPriceWidth = item.getPrices().get(i).getValue() / item.getPrices().get(i).getType().getValue();

                        DonateColors color = DonateColors.WHITE;
                        if (maxPriceWidth < 0.0F) {
                            color = DonateColors.RED;
                        }
                        TextureManager.bindTexture("donate_max_bar", GuiTextures.DONATE_MAX_BAR);
                        Drawer.drawQuad(Dimens.scaledX(855), Dimens.scaled((240 + 168) + offset1), Dimens.scaled(609 * Math.abs(maxPriceWidth)), Dimens.scaled(8), color.red, color.green, color.blue, 1);
                        offset1 += 48;
                    }

                    TextureManager.bindTexture("donate_line", GuiTextures.DONATE_LINE);
                    Drawer.drawQuad(Dimens.scaledX(855), Dimens.scaled(488), Dimens.scaled(609), Dimens.scaled(2), 1, 1, 1, 1);


                    // More than 11 prices shows the indicator for the tag list.
                    if (items.get(selectedIndex).getPrices().size() > 11) {
                        TextureManager.bindTexture("donate_scroll", GuiTextures.DONATE_SCROLL);
                        Drawer.drawQuad(Dimens.scaledX(1484), Dimens.scaled(512), Dimens.scaled(4), Dimens.scaled(246), 1, 1, 1, 1);
                    }
                    tagList.begin();

                    // Starts at -12, so the first row sits at 240 + 289 - 12 = 517. Each listed
                    // row adds 31. Rows that are skipped do not advance the offset, so no gaps
                    // appear.
                    int offset2 = -12;
                    if (itemButtons.size() > 0) {
                        // Starts at 2 because the first two prices are already shown as bars
                        // above. Weight prices are skipped here, since the weight appears in the
                        // header.
                        for (int i = 2; i < items.get(selectedIndex).getPrices().size(); i++) {

                            DonateTag consist = itemButtons.get(selectedIndex).getItem().tag;
                            DonateMoney money = items.get(selectedIndex).getPrices().get(i);
                            String value = "" + money.getValue();

                            if (money.getType() != DonateRole.weight) {
                                if (money.getType() == DonateRole.typeItem) {
                                    // A typeItem price with value 0 is not listed at all.
                                    if ((int) money.getValue() != 0) {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), money.getType().getName() + money.getOwner(), Dimens.scaledX(855), Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()), Dimens.scaled(2), Colors.TEXT_SECONDARY.getColor());
                                        // A non-null amountText replaces the default right-hand
                                        // text. When it is null, this branch falls back to the
                                        // type's ending, while the generic branch falls back to
                                        // the numeric value.
                                        if (money.getAmountText() == null) {
                                            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), money.getType().getEnding(),
                                                    Dimens.scaledX(1464) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(money.getType().getEnding()) * 2),
                                                    Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()),
                                                    Dimens.scaled(2), DonateColors.SECONDARY.getColor());
                                        } else {
                                            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                    money.getAmountText(),
                                                    Dimens.scaledX(1464) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(money.getAmountText()) * 2),
                                                    Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()), Dimens.scaled(2),
                                                    DonateColors.SECONDARY.getColor());
                                        }
                                        offset2 += 31;
                                    }
                                } else if (money.getType() == DonateRole.bindItem) {
                                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), money.getType().getName() + money.getOwner(), Dimens.scaledX(855), Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()), Dimens.scaled(2), Colors.TEXT_SECONDARY.getColor());
                                    // For bindItem the value selects the right-hand text: 2 gives
                                    // the type's ending, 1 depends on the personalOwner tag, and
                                    // any other value gives the fixed transfer text.
                                    if ((int) money.getValue() == 2) {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), money.getType().getEnding(),
                                                Dimens.scaledX(1464) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(money.getType().getEnding()) * 2),
                                                Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()),
                                                Dimens.scaled(2), Colors.TEXT.getColor());
                                    } else if ((int) money.getValue() == 1) {
                                        // hasValue is checked first, so an entry without the key
                                        // falls through to the fixed text instead of reaching
                                        // equals.
                                        if (consist.hasValue("personalOwner") && !consist.getValue("personalOwner").equals("")) {
                                            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), money.getType().getEnding(),
                                                    Dimens.scaledX(1464) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(money.getType().getEnding()) * 2),
                                                    Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()),
                                                    Dimens.scaled(2), Colors.TEXT.getColor());
                                        } else {
                                            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                    "Можно передать, пока не используешь",
                                                    Dimens.scaledX(1464) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth("Можно передать, пока не используешь") * 2),
                                                    Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()),
                                                    Dimens.scaled(2), Colors.TEXT.getColor());
                                        }
                                    } else {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(),
                                                "Можно передать",
                                                Dimens.scaledX(1464) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth("Можно передать") * 2),
                                                Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()),
                                                Dimens.scaled(2), Colors.TEXT.getColor());
                                    }
                                    offset2 += 31;
                                } else {
                                    Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), money.getType().getName() + money.getOwner(), Dimens.scaledX(855), Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()), Dimens.scaled(2), Colors.TEXT_SECONDARY.getColor());
                                    if (money.getAmountText() == null) {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), value,
                                                Dimens.scaledX(1464) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(value) * 2),
                                                Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()), Dimens.scaled(2), Colors.TEXT.getColor());
                                    } else {
                                        Drawer.drawString(ButtonIcon.FONT_RobotoMedium_12.getFontContainer(), money.getAmountText(),
                                                Dimens.scaledX(1464) - Dimens.scaled(ButtonIcon.FONT_RobotoMedium_12.getFontContainer().getWidth(money.getAmountText()) * 2),
                                                Dimens.scaled((240 + 289) + offset2 - tagList.getScroll()), Dimens.scaled(2), Colors.TEXT.getColor());
                                    }
                                    offset2 += 31;
                                }
                            }
                        }
                    }
                    tagList.end();
                }

                // Only the first side button and the first search button are drawn.
                if (!sideButtons.isEmpty()) {
                    sideButtons.get(0).drawButton(mc, mouseX, mouseY);
                }

                if (!searchButtons.isEmpty()) {
                    searchButtons.get(0).drawButton(mc, mouseX, mouseY);
                }
            }
            // Each button receives the list's current scroll every frame before drawing, inside
            // begin/end, so moving the scroll shifts all buttons together.
            searchTag.begin();
            itemButtons.forEach(b -> {
                b.setScroll(searchTag.getScroll());
                b.drawButton(mc, mouseX, mouseY);
            });
            searchTag.end();

            // Title, footer and slider are drawn only when there is at least one entry.
            title.drawTitle(mouseX, mouseY, ticks);
            footer.drawFooter(mouseX, mouseY, ticks);
            slider.drawSlider(mouseX, mouseY, ticks);
        }
        if (items.isEmpty()) {
            Drawer.drawString(ButtonIcon.FONT_RobotoMedium_16.getFontContainer(), "Ничего не найдено", Dimens.scaledX(535), Dimens.scaled(564), Dimens.scaled(2), DonateColors.GRAY.getColor());
        }
        // The header is updated every frame, last, whether or not there are entries.
        this.header.update();
    }
}
