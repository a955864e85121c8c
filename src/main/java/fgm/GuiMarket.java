/*
 * Builds the market screen each time initGui runs. It hides the tooltip and confirm dialog,
 * filters MarketData.lots by selectedCategory, and lays the lots out in an 11-column grid of slots
 * under an upper scroll panel. It does the same for the non-null MarketData.offers under a lower
 * panel, then adds six category buttons and a buy button, plus a sell button when Inventory.slots
 * is not empty. Saved float fields are pushed back into the panels only when their step field is
 * nonzero, and keepCategoryButtons lets one rebuild reuse the existing CategoryButton instances.
 */
package fgm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import net.minecraft.client.gui.GuiScreen;
import gui.Dimens;
import gui.ArmorItem;
import gui.WeaponItem;
import gui.ToolItem;
import gui.AmmoItem;
import gui.TextButton;
import gui.FilterMode;
import gui.ArtefactItem;
import gui.ArtsItem;
import gui.Colors;
import gui.ConfirmDialog;
import gui.Inventory;
import gui.ItemTooltip;
import gui.MedsItem;
import gui.OtherItem;
import gui.ScrollPanel;
import net.minecraft.item.ItemStack;

public class GuiMarket extends GuiScreen implements ScreenCallbacks
{
    /**
     * Upper panel for the market lots; it is replaced with a new instance on every initGui.
     */
    private ScrollPanel itemScrollPanel;
    /**
     * Lower panel for the offers; it is replaced with a new instance on every initGui.
     */
    private ScrollPanel offerScrollPanel;
    /**
     * Holds the MarketData.lots reference itself when no category branch applies, otherwise a new
     * filtered ArrayList.
     */
    List<MarketLot> itemStackList = new ArrayList<>();
    /**
     * One slot per lot with a non-null item, in list order; each slot id equals its position here.
     */
    List<GuiSlot> slotList = new ArrayList<>();
    /**
     * Holds the slots built from offerList, not a filtered copy of slotList.
     */
    List<GuiSlot> filteredSlotList = new ArrayList<>();
    List<MarketLot> offerList = new ArrayList<>();

    /**
     * A nonzero value makes initGui restore saved panel state: scrollOffset becomes the item
     * panel's scroll step and lastScrollOffset the offer panel's.
     */
    float scrollOffset = 0.f, lastScrollOffset = 0.f;
    /**
     * Passed to the item panel as its scroll position and scroll target when scrollOffset is
     * nonzero.
     */
    float listWidth, listHeight;
    /**
     * panelX is the item panel's restored velocity; panelY is the offer panel's restored scroll
     * position.
     */
    float panelX = 0.f, panelY;
    /**
     * Passed to the offer panel as its scroll target when lastScrollOffset is nonzero.
     */
    float scrollStep;
    /**
     * Passed to the offer panel as its scroll velocity when lastScrollOffset is nonzero.
     */
    float lastPanelX = 0.f;
    /**
     * When true, the next initGui keeps the CategoryButton instances, skips creating new ones, and
     * sets the flag back to false, so it only affects one rebuild.
     */
    boolean keepCategoryButtons = false;
    /** The category the lots are filtered by, and the buy confirmation. */
    FilterMode selectedCategory = FilterMode.ALL;
    ConfirmDialog confirmDialog = new ConfirmDialog();

    /** The offers that hold a lot. */
    private List<MarketLot> collectOffers(List<MarketLot> offers) {
        // Returns a new ArrayList in the original order without null entries, so [a, null, b]
        // gives [a, b]. The argument itself must not be null.
        return offers.stream().filter(Objects::nonNull).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * Rebuilds all panels, slots and buttons from the current MarketData and selectedCategory. It
     * is safe to call repeatedly because both slot lists are cleared first.
     */
    @Override
    public void initGui()
    {
        SkinPreview.isScrollingSkin = false;
        // Runs before the scaleX and scaleY calls below that size and place the slots and buttons.
        Dimens.update();
        // Width and height take the raw display size here, not a scaled size.
        width = mc.displayWidth;
        height = mc.displayHeight;
        // category buttons survive a rebuild when requested
        if (keepCategoryButtons)
        {
            // Only CategoryButton instances survive, so the text buttons are always rebuilt. New
            // button ids, taken from buttonList.size(), then continue after the kept category
            // buttons.
            buttonList.removeIf(button -> !(button instanceof CategoryButton));
        }
        else
        {
            buttonList.clear();
        }
        ItemTooltip.visible = false;
        confirmDialog.setVisible(false);
        confirmDialog.reset();

        // The panel uses unscaled coordinates, while the slots inside it go through Dimens
        // scaling.
        itemScrollPanel = new ScrollPanel();
        itemScrollPanel.setHorizontal(false);
        itemScrollPanel.setX(438.0F);
        itemScrollPanel.setY(88.0F);
        itemScrollPanel.setWidth(1044.0F);
        itemScrollPanel.setHeight(472.0F);
        itemScrollPanel.setScrollbarX(1492.0F);
        itemScrollPanel.setScrollbarY(90.0F);
        itemScrollPanel.setScrollbarHeight(438.0F);
        itemScrollPanel.setOffsetX(0.0F);
        itemScrollPanel.setOffsetY(0.0F);

        // ALL, and any category without a branch below, shows every lot unfiltered.
        itemStackList = MarketData.lots;
        if (selectedCategory == FilterMode.WEAPON)
        {
            // The weapon category also takes ammo.
            itemStackList = itemStackList.stream()
                .filter(Objects::nonNull)
                .filter(lot -> lot.item != null
                                  && lot.item.getItem() != null
                                  && (lot.item.getItem() instanceof WeaponItem
                                      || lot.item.getItem() instanceof AmmoItem))
                .collect(Collectors.toCollection(ArrayList::new));
        }
        else if (selectedCategory == FilterMode.ARMOR)
        {
            itemStackList = itemStackList.stream()
                .filter(Objects::nonNull)
                .filter(lot -> lot.item != null
                                  && lot.item.getItem() != null
                                  && lot.item.getItem() instanceof ArmorItem)
                .collect(Collectors.toCollection(ArrayList::new));
        }
        else if (selectedCategory == FilterMode.MEDS)
        {
            itemStackList = itemStackList.stream()
                .filter(Objects::nonNull)
                .filter(lot -> lot.item != null
                                  && lot.item.getItem() != null
                                  && (lot.item.getItem() instanceof MedsItem
                                      || lot.item.getItem() instanceof MedsItem))
                .collect(Collectors.toCollection(ArrayList::new));
        }
        else if (selectedCategory == FilterMode.ARTS)
        {
            // The arts category also takes detectors.
            itemStackList = itemStackList.stream()
                .filter(Objects::nonNull)
                .filter(lot -> lot.item != null
                                  && lot.item.getItem() != null
                                  && (lot.item.getItem() instanceof ArtefactItem
                                      || lot.item.getItem() instanceof ArtsItem
                                      || lot.item.getItem() instanceof DetectorItem))
                .collect(Collectors.toCollection(ArrayList::new));
        }
        else if (selectedCategory == FilterMode.OTHER)
        {
            // The other category also takes tools.
            itemStackList = itemStackList.stream()
                .filter(Objects::nonNull)
                .filter(lot -> lot.item != null
                                  && lot.item.getItem() != null
                                  && (lot.item.getItem() instanceof OtherItem
                                      || lot.item.getItem() instanceof ToolItem))
                .collect(Collectors.toCollection(ArrayList::new));
        }

        // market slots, 11 per row
        slotList.clear();
        // Row counts placed slots only, so a skipped lot does not leave an empty cell in the grid.
        int offsetX = 0, offsetY = 0, row = 0;
        for (MarketLot stack : itemStackList)
        {
            ItemStack itemStack = stack != null ? stack.item : null;
            // A lot that is null or has no item gets no slot.
            if (itemStack == null) continue;

            // The slot id is slotList.size(), so ids stay consecutive even when lots are skipped.
            // Both sides are scaled by scaleY, which keeps the 76-unit slot square. The 92-unit
            // pitch leaves a 16-unit gap between slots.
            GuiSlot guiSlot = new GuiSlot(slotList.size(), (int)Dimens.scaleX(462 + offsetX),
                                                           (int)Dimens.scaleY(112 + offsetY),
                                                           (int)Dimens.scaleY(76.0F),
                                                           (int)Dimens.scaleY(76.0F));
            guiSlot.setBordered(true);
            guiSlot.setCornerRadius(0.0F);
            guiSlot.setClickSound("button_click2");
            guiSlot.setHoverSound("button_hover1");
            guiSlot.setItem(itemStack);

            // The clip rectangle uses the same x, y and width as the item panel, all unscaled.
            guiSlot.setClipX(438);
            guiSlot.setClipY(88);
            guiSlot.setClipWidth(1044);
            guiSlot.setClipHeight(492);

            guiSlot.setLot(stack);
            slotList.add(guiSlot);

            // After the 11th slot, row is 11, so the 12th slot starts a new line at (462, 204)
            // before scaling.
            offsetX += 92;
            row++;

            if (row % 11 == 0)
            {
                offsetX = 0;
                offsetY += 92;
            }
        }

        // restore the saved scroll state if there is one
        if (scrollOffset != 0.f)
        {
            itemScrollPanel.setScrollPosition(listWidth);
            itemScrollPanel.setScrollTarget(listHeight);
            itemScrollPanel.setScrollVelocity(panelX);
            itemScrollPanel.setScrollStep(scrollOffset);
        }
        else
            itemScrollPanel.setScrollStep(92.0F);
        // After the loop, offsetY is 92 times the number of completed 11-slot rows. With 55 lots
        // it is 460 and becomes the max scroll; with 54 lots it is 368, and -1 is passed instead.
        if (offsetY >= 460)
            itemScrollPanel.setMaxScroll(offsetY);
        else
            itemScrollPanel.setMaxScroll(-1.0F);

        offerScrollPanel = new ScrollPanel();
        offerScrollPanel.setHorizontal(false);
        offerScrollPanel.setX(438.0F);
        offerScrollPanel.setY(668.0F);
        offerScrollPanel.setWidth(1044.0F);
        offerScrollPanel.setHeight(288.0F);
        offerScrollPanel.setScrollbarX(1492.0F);
        offerScrollPanel.setScrollbarY(670.0F);
        offerScrollPanel.setScrollbarHeight(262.0F);
        offerScrollPanel.setOffsetX(0.0F);
        offerScrollPanel.setOffsetY(0.0F);

        // Holds the offers without null entries, so stack below is never null.
        offerList = collectOffers(MarketData.offers);

        // offer slots, 11 per row
        filteredSlotList.clear();
        int offerOffsetX = 0, offerOffsetY = 0, offerIndex = 0;
        for (MarketLot stack : offerList)
        {
            ItemStack itemStack = stack.item;
            if (itemStack == null) continue;

            // This is the same grid as the lots, shifted down to start at y 692.
            GuiSlot guiSlot = new GuiSlot(filteredSlotList.size(), (int)Dimens.scaleX(462 + offerOffsetX),
                                                                   (int)Dimens.scaleY(692 + offerOffsetY),
                                                                   (int)Dimens.scaleY(76.0F),
                                                                   (int)Dimens.scaleY(76.0F));
            guiSlot.setBordered(true);
            guiSlot.setCornerRadius(0.0F);
            guiSlot.setClickSound("button_click2");
            guiSlot.setHoverSound("button_hover1");
            guiSlot.setItem(itemStack);

            guiSlot.setClipX(438);
            guiSlot.setClipY(668);
            guiSlot.setClipWidth(1044);
            guiSlot.setClipHeight(308);

            guiSlot.setLot(stack);
            // The index equals the slot id here, since offerIndex and the list size grow together.
            // Only offer slots are marked removable.
            guiSlot.setIndex(offerIndex);
            guiSlot.setRemovable(true);
            filteredSlotList.add(guiSlot);

            offerOffsetX += 92;
            offerIndex++;

            if (offerIndex % 11 == 0)
            {
                offerOffsetX = 0;
                offerOffsetY += 92;
            }
        }

        if (lastScrollOffset != 0.f)
        {
            offerScrollPanel.setScrollPosition(panelY);
            offerScrollPanel.setScrollTarget(scrollStep);
            offerScrollPanel.setScrollVelocity(lastPanelX);
            offerScrollPanel.setScrollStep(lastScrollOffset);
        }
        else
            offerScrollPanel.setScrollStep(92.0F);
        // The threshold 276 is three full rows of 92; with 33 offers, offerOffsetY reaches 276 and
        // becomes the max scroll.
        if (offerOffsetY >= 276)
            offerScrollPanel.setMaxScroll(offerOffsetY);
        else
            offerScrollPanel.setMaxScroll(-1.0F);

        // Builds a vertical column at x 382 with a 72-unit pitch, so button i sits at y 88 + 72i
        // and the sixth at 448. This needs FilterMode to have at least six constants.
        if (!keepCategoryButtons)
        {
            int offX = 0;
            for (int i = 0; i < 6; i++)
            {
                CategoryButton button = new CategoryButton(buttonList.size(), (int)Dimens.scaleX(382.0F), (int)Dimens.scaleY(88 + offX),
                                                           (int)Dimens.scaleY(56.0F),
                                                           (int)Dimens.scaleY(56.0F));

                button.setBordered(true);
                button.setCornerRadius(0.0F);
                button.setClickSound("button_click2");
                button.setHoverSound("button_hover1");
                button.setCategory(FilterMode.values()[i]);
                // Only the button whose category matches selectedCategory starts selected.
                if (button.getCategory() == selectedCategory)
                    button.setSelected(true);
                buttonList.add(button);
                offX += 72;
            }
        }
        else
            keepCategoryButtons = false;

        // the sale button only appears when there is something to sell
        if (Inventory.slots.isEmpty())
        {
            // The lone buy button sits at x 854, midway between the 748 and 960 used when both
            // buttons are shown.
            TextButton buyButton = new TextButton(buttonList.size(), "Купить", (int)Dimens.scaleX(854.0F), (int)Dimens.scaleY(976.0F), (int)Dimens.scaleY(212.0F), (int)Dimens.scaleY(48.0F));
            buyButton.setShadow(false);
            buyButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
            buyButton.setColors(Colors.BUTTON);
            buyButton.setRounded(true);
            buyButton.setClickSound("button_click2");
            buyButton.setHoverSound("button_hover1");
            buttonList.add(buyButton);
        }
        else
        {
            // The buy and sell buttons get consecutive ids after the category buttons.
            TextButton buyButton = new TextButton(buttonList.size(), "Купить", (int)Dimens.scaleX(748.0F), (int)Dimens.scaleY(976.0F), (int)Dimens.scaleY(212.0F), (int)Dimens.scaleY(48.0F));
            buyButton.setShadow(false);
            buyButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
            buyButton.setColors(Colors.BUTTON);
            buyButton.setRounded(true);
            buyButton.setClickSound("button_click2");
            buyButton.setHoverSound("button_hover1");
            buttonList.add(buyButton);

            TextButton sellButton = new TextButton(buttonList.size(), "Перейти к продаже", (int)Dimens.scaleX(960.0F), (int)Dimens.scaleY(976.0F), (int)Dimens.scaleY(212.0F), (int)Dimens.scaleY(48.0F));
            sellButton.setShadow(false);
            sellButton.setFont(ButtonIcon.FONT_RobotoMedium_16);
            sellButton.setColors(Colors.BUTTON);
            sellButton.setRounded(true);
            sellButton.setClickSound("button_click2");
            sellButton.setHoverSound("button_hover1");
            buttonList.add(sellButton);
        }
    }

    /**
     * Creates a new DecimalFormat on each call using the default locale and HALF_EVEN rounding.
     * For example, "0.0" with 1.25 gives "1.2" in a locale with a period separator. An invalid
     * pattern throws IllegalArgumentException.
     */
    public static String formatNumber(String format, double value)
    {
        return new DecimalFormat(format).format(value);
    }
}
