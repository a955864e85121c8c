package fgm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.Minecraft;
import gui.GuiComponent;
import gui.ArmorItem;
import gui.WeaponItem;
import gui.InventoryItem;
import gui.ArtefactItem;
import gui.ItemRegistry;
import gui.KitParameter;
import java.util.Map;

public class SlotMatchListener
        implements ComponentListener
{
    public static boolean enabled = true;
    private List<PendingAction>
            pendingActions =
            new ArrayList<>();
    /**
     * Static, so this flag is shared by every screen instance.
     */
    private static boolean changed = false;
    List<SlotWidget>
            selectedSlots = new ArrayList<>();
    /** The inventory entries that fit the hovered slot. */
    List<Integer>
            matchingSlots = new ArrayList<>();

    @Override
    public void onComponentEvent(
            GuiComponent component)
    {
        // Set before the early return, so even skipped events mark the screen as changed.
        changed = true;
        // Events are skipped only when disabled with actions pending; when disabled with nothing
        // pending, processing continues.
        if (!enabled && !pendingActions.isEmpty())
            return;
        if (component instanceof SlotWidget)
        {
            SlotWidget widget =
                    (SlotWidget) component;
            // A fresh match list is built only while the slot is hovered and nothing is selected
            // yet.
            if (widget.getSlotIndex() >= 0 &&
                    widget.isHovered() &&
                    selectedSlots.isEmpty())
            {
                // Collects the inventory entries whose item fits the hovered slot's type
                matchingSlots = new ArrayList<Integer>();
                for (Integer i : PlayerInventory.items.keySet())
                {
                    InventoryItem item = PlayerInventory.getItem(i);
                    // Keys whose item lookup returns null are skipped.
                    if (item == null) continue;
                    switch (widget.getSlotType())
                    {
                    case ARMOR:
                        if (item.getItemType()
                                    instanceof ArmorItem)
                        {
                            matchingSlots.add(i);
                        }
                        break;
                    case WEAPON:
                        if (item.getItemType()
                                    instanceof WeaponItem)
                        {
                            Map<String, KitParameter> params = item.getTag();
                            if (params != null)
                            {
                                KitParameter gunTypeTag = params.get("gunType");
                                if (gunTypeTag != null)
                                {
                                    // The cast assumes the tag value is an integer; any other type
                                    // throws here.
                                    int gunType = (int) gunTypeTag.getValue();
                                    // Only the keys of the allowed map matter; its values are not
                                    // read.
                                    if (widget.getAllowedGunTypes().containsKey(gunType))
                                    {
                                        matchingSlots.add(i);
                                    }
                                }
                            }
                        }
                        break;
                    case KNIFE:
                        if (item.getItemType()
                                    instanceof KnifeItem)
                        {
                            matchingSlots.add(i);
                        }
                        break;
                    case DETECTOR:
                        if (item.getItemType()
                                    instanceof DetectorItem)
                        {
                            matchingSlots.add(i);
                        }
                        break;
                    case FASTUSE:
                        if (item.getItemType()
                                    instanceof FastUseItem)
                        {
                            matchingSlots.add(i);
                        }
                        break;
                    case HEAD:
                        if (item.getItemType()
                                    instanceof HeadItem)
                        {
                            matchingSlots.add(i);
                        }
                        break;
                    case ARTS:
                        if (item.getItemType()
                                    instanceof ArtefactItem)
                        {
                            // Artifacts only fit when the equipped armor (slot 38) lists this item's container
                            InventoryItem armor = PlayerInventory
                                    .getItem(38);
                            if (armor != null)
                            {
                                if (armor.getItemType()
                                        instanceof ArmorItem)
                                {
                                    Map<String, KitParameter> container = armor.getTag();
                                    if (container != null)
                                    {
                                        KitParameter armorContainers = container.get("armorContainers");
                                        if (armorContainers != null)
                                        {
                                            // The list is dash-separated and compared as whole
                                            // tokens, so "12-40" matches id 40 but not id 4.
                                            String[] conts = String.valueOf(
                                                    armorContainers.getValue())
                                                    .split("-");
                                            String id = String.valueOf(
                                                    ItemRegistry.getId
                                                            (item.getItemType()));
                                            if (Arrays.stream(conts).anyMatch(id::equals))
                                            {
                                                matchingSlots.add(i);
                                            }
                                        }
                                    }
                                }
                            }
                            else
                            {
                                // With nothing in slot 38 every artifact counts as fitting, while
                                // non-armor there, or armor without a container list, admits none.
                                matchingSlots.add(i);
                            }
                        }
                    }
                }
            }
            else if (widget.getSlotIndex() >= 0 &&
                    !widget.isHovered())
            {
                // Moving the pointer off a valid slot drops the selection, the matches and the
                // queued actions.
                if (!selectedSlots.isEmpty())
                    selectedSlots.clear();
                matchingSlots.clear();
                if (!pendingActions.isEmpty())
                    pendingActions.clear();
            }
        }
    }
}
