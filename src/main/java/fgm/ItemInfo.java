package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.ArmorItem;
import gui.ArmorParam;
import gui.ArtefactArmor;
import gui.ArtefactType;
import gui.CallbackRegistry;
import gui.Drawer;
import gui.FgmItem;
import gui.ItemBase;
import gui.ItemStat;
import gui.KitData;
import gui.WeaponItem;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * What an item's description card shows of a stack: its rarity, the kind of item it is, its
 * description, its stats (the modifiers it gives, non-zero ones only) and how tall the card is.
 */
public final class ItemInfo {
    private ItemInfo() {
    }

    /** The stack's rarity: its kit's "itemRarity", 0 when it has none. */
    public static int rarityOf(ItemStack stack) {
        KitData kit = kitOf(stack);
        if (kit != null && kit.getTag("itemRarity") != null && kit.getTag("itemRarity").getValue() instanceof Number) {
            return ((Number) kit.getTag("itemRarity").getValue()).intValue();
        }
        return 0;
    }

    /** The kind of item, shown under its name: a mod item's category, armor, or an artefact. */
    public static String nameOf(Item item) {
        if (item instanceof FgmItem && ((FgmItem) item).getCategory() != null) {
            return ((FgmItem) item).getCategory();
        }
        if (item instanceof ArtefactArmor) {
            return "Артефакт";
        }
        if (item instanceof ArmorItem) {
            return "Броня";
        }
        return "";
    }

    /** The item's own description; null for an item that has none. */
    public static String descriptionOf(Item item) {
        if (item instanceof ArmorItem) {
            return ((ArmorItem) item).getDescription();
        }
        if (item instanceof ArtefactArmor) {
            return ((ArtefactArmor) item).getDescription();
        }
        if (item instanceof ItemBase) {
            return ((ItemBase) item).getItemDescription();
        }
        return null;
    }

    /** The stack's title: its kit's title when its nbtKit names a kit, else its display name. */
    public static String titleOf(ItemStack stack) {
        KitData kit = kitOf(stack);
        return kit != null && kit.getTitle() != null ? kit.getTitle() : stack.getDisplayName();
    }

    /** The kind of item the stack holds. */
    public static String typeOf(ItemStack stack) {
        return nameOf(stack.getItem());
    }

    /** The stack's description: its kit's when its nbtKit names a kit, else its item's ("" for none). */
    public static String descriptionOf(ItemStack stack) {
        KitData kit = kitOf(stack);
        if (kit != null && kit.getDescription() != null) {
            return kit.getDescription();
        }
        String description = descriptionOf(stack.getItem());
        return description == null ? "" : description;
    }

    public static boolean hasDescription(ItemStack stack) {
        return !descriptionOf(stack).isEmpty();
    }

    /** Whether using the item (right-click held) does something. */
    public static boolean hasAction(ItemStack stack) {
        return stack.getItem().getItemUseAction(stack) != EnumAction.none;
    }

    /** Whether the stack is lost when its owner dies: its kit's "removeOnDeath" is 1. */
    public static boolean isLostOnDeath(ItemStack stack) {
        KitData kit = kitOf(stack);
        return kit != null && kit.getTag("removeOnDeath") != null && kit.getTag("removeOnDeath").getValue() instanceof Number
                && ((Number) kit.getTag("removeOnDeath").getValue()).intValue() == 1;
    }

    /** The item ids of the containers the stack fits in: its kit's "armorContainers", dash-separated. */
    public static String[] compatibleContainersOf(ItemStack stack) {
        KitData kit = kitOf(stack);
        if (kit == null || kit.getTag("armorContainers") == null || kit.getTag("armorContainers").getValue() == null) {
            return new String[0];
        }
        return String.valueOf(kit.getTag("armorContainers").getValue()).split("-");
    }

    /** The name of the container item of that id; "" for an id no item has. */
    public static String containerName(String id) {
        try {
            Item item = Item.getItemById(Integer.parseInt(id.trim()));
            return item == null ? "" : new ItemStack(item).getDisplayName();
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static boolean hasStats(ItemStack stack) {
        return !statsOf(stack).isEmpty();
    }

    /**
     * The stack's stats: a gun's magazine, rate of fire and reload time, an armor's protections
     * and the harm it lets through, an artefact's parameters; then whether it is bound to its
     * owner (the tag's "personal").
     */
    public static List<StatModifier> statsOf(ItemStack stack) {
        List<StatModifier> stats = new ArrayList<>();
        if (stack == null || stack.getItem() == null) {
            return stats;
        }
        Item item = stack.getItem();
        if (item instanceof WeaponItem) {
            WeaponItem gun = (WeaponItem) item;
            add(stats, ItemStat.AMMO, gun.getAmmo());
            if (gun.getShootTimeDown() > 0) {
                add(stats, ItemStat.SHOOTTIMEDOWN, 1200.0F / gun.getShootTimeDown());
            }
            add(stats, ItemStat.tickReloadMax, gun.getTickReloadMax() / 20.0F);
        } else if (item instanceof ArmorItem) {
            ArmorItem armor = (ArmorItem) item;
            add(stats, ItemStat.BULLET, armor.getStat(ArmorParam.BULLET, stack));
            add(stats, ItemStat.antiRadiation, armor.getStat(ArmorParam.ANTIRADIATION, stack));
            add(stats, ItemStat.antiBio, armor.getStat(ArmorParam.ANTIBIO, stack));
            add(stats, ItemStat.antiPsy, armor.getStat(ArmorParam.ANTIPSY, stack));
            add(stats, ItemStat.antiTermo, armor.getStat(ArmorParam.ANTITERMO, stack));
            add(stats, ItemStat.electro, armor.getStat(ArmorParam.ELECTRO, stack));
            add(stats, ItemStat.burn, armor.getStat(ArmorParam.BURN, stack));
            add(stats, ItemStat.himBurn, armor.getStat(ArmorParam.HIMBURN, stack));
            add(stats, ItemStat.razriv, armor.getStat(ArmorParam.RAZRIV, stack));
            add(stats, ItemStat.outRadiation, armor.getStat(ArmorParam.OUTRADIATION, stack));
            add(stats, ItemStat.outBio, armor.getStat(ArmorParam.OUTBIO, stack));
            add(stats, ItemStat.outPsy, armor.getStat(ArmorParam.OUTPSY, stack));
            add(stats, ItemStat.outTermo, armor.getStat(ArmorParam.OUTTERMO, stack));
        } else if (item instanceof ArtefactArmor) {
            ArtefactArmor art = (ArtefactArmor) item;
            add(stats, ItemStat.antiRadiation, art.getArtefactParam(ArtefactType.ANTIRADIATION, stack));
            add(stats, ItemStat.antiBio, art.getArtefactParam(ArtefactType.ANTIBIO, stack));
            add(stats, ItemStat.antiPsy, art.getArtefactParam(ArtefactType.ANTIPSY, stack));
            add(stats, ItemStat.antiTermo, art.getArtefactParam(ArtefactType.ANTITERMO, stack));
            add(stats, ItemStat.BULLET, art.getArtefactParam(ArtefactType.BULLET, stack));
            add(stats, ItemStat.electro, art.getArtefactParam(ArtefactType.ELECTRO, stack));
            add(stats, ItemStat.burn, art.getArtefactParam(ArtefactType.BURN, stack));
            add(stats, ItemStat.himBurn, art.getArtefactParam(ArtefactType.HIMBURN, stack));
            add(stats, ItemStat.razriv, art.getArtefactParam(ArtefactType.RAZRIV, stack));
            add(stats, ItemStat.speed, art.getArtefactParam(ArtefactType.SPEED, stack));
            add(stats, ItemStat.regeneration, art.getArtefactParam(ArtefactType.REGENERATION, stack));
            add(stats, ItemStat.stamina, art.getArtefactParam(ArtefactType.STAMINA, stack));
            add(stats, ItemStat.regenstamina, art.getArtefactParam(ArtefactType.REGENSTAMINA, stack));
            add(stats, ItemStat.outRadiation, art.getArtefactParam(ArtefactType.OUTRADIATION, stack));
            add(stats, ItemStat.outBio, art.getArtefactParam(ArtefactType.OUTBIO, stack));
            add(stats, ItemStat.outPsy, art.getArtefactParam(ArtefactType.OUTPSY, stack));
            add(stats, ItemStat.outTermo, art.getArtefactParam(ArtefactType.OUTTERMO, stack));
        }
        NBTTagCompound tag = stack.getTagCompound();
        if (tag != null && tag.getInteger("personal") > 0) {
            stats.add(new StatModifier(ItemStat.bindItem, tag.getInteger("personal")));
        }
        return stats;
    }

    /**
     * The card's height: the header and two bars, then a row for each further stat and the key
     * hint; without stats, the header and the description's lines.
     */
    public static int tooltipHeight(ItemStack stack) {
        List<StatModifier> stats = statsOf(stack);
        if (!stats.isEmpty()) {
            if (stats.size() <= 2) {
                return 90 + 40 * stats.size() + 56;
            }
            int height = 205;
            for (StatModifier stat : stats.subList(2, stats.size())) {
                height += stat.getType() == ItemStat.typeItem ? ((int) stat.getValue() != 0 ? 47 : 16) : 31;
            }
            return height + 56;
        }
        String description = stack == null ? null : descriptionOf(stack);
        int lines = description == null || description.isEmpty() ? 0 : Drawer.wrap(description, 40).size();
        return 96 + 24 * lines;
    }

    private static final TooltipRenderer TOOLTIP = new TooltipRenderer();

    /** Draws the description card of the hovered slot's stack (one card eased across frames). */
    public static void drawTooltip(TooltipContext slot, int mouseX, int mouseY) {
        TOOLTIP.renderTooltip(slot, mouseX, mouseY);
    }

    private static KitData kitOf(ItemStack stack) {
        if (stack == null || stack.getItem() == null) {
            return null;
        }
        NBTTagCompound tag = stack.getTagCompound();
        if (tag == null || !tag.hasKey("nbtKit")) {
            return null;
        }
        return CallbackRegistry.findByName(Item.getIdFromItem(stack.getItem()), tag.getString("nbtKit"));
    }

    private static void add(List<StatModifier> stats, ItemStat type, float value) {
        if (value != 0.0F) {
            stats.add(new StatModifier(type, value));
        }
    }
}
