package gui;

import java.util.ArrayList;
import java.util.List;

import fgm.ItemInfo;
import fgm.StatModifier;
import fgm.TooltipRenderer;

/** The characteristics the upgrade panel lists for the equipment in a slot. */
public final class ExchangeDialogHelper {
    private static final TooltipRenderer TOOLTIPS = new TooltipRenderer();

    private ExchangeDialogHelper() {
    }

    /**
     * Draws the description card of a grid slot (gui/InventoryGridLayer), counting the frames it is
     * hovered; none while the popup of hover buttons is up for it.
     */
    public static void renderElement(ModalSlot slot, int mouseX, int mouseY, ModalSlot popupSlot, List<HoverButton5> popupButtons) {
        if (slot.getStack() == null || slot == popupSlot && !popupButtons.isEmpty()) return;
        boolean over = slot.isInside(mouseX, mouseY, slot.getX(), slot.getY(), slot.getRight(), slot.getBottom());
        slot.setHoverTime(over ? slot.getHoverTime() + 1 : 0);
        TOOLTIPS.renderTooltip(slot, mouseX, mouseY);
    }

    /** The equipment's characteristics, as its description card lists them. */
    public static List<StatModifier> getList(EquipmentStack stack) {
        return stack == null || stack.getItemStack() == null ? new ArrayList<>() : ItemInfo.statsOf(stack.getItemStack());
    }

    /** The characteristics to compare a row with (a list of its own, which the caller may filter). */
    public static List<StatModifier> getEntries(EquipmentStack stack) {
        return new ArrayList<>(getList(stack));
    }
}
