package gui;

import java.util.ArrayList;
import java.util.List;

import fgm.ItemInfo;
import fgm.StatModifier;

/** The characteristics the upgrade panel lists for the equipment in a slot. */
public final class ExchangeDialogHelper {
    private ExchangeDialogHelper() {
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
