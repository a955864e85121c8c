// Stand-in for Minecraft's EnumEnchantmentType (net.minecraft.enchantment): what kind of item an
// enchantment applies to.
package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

public enum EnumEnchantmentType {
    all, armor, armor_feet, armor_legs, armor_torso, armor_head, weapon, digger, fishing_rod, breakable, bow;

    /** Whether an item takes enchantments of this kind. Swords, tools, rods and bows are not stood in: they take none. */
    public boolean canEnchantItem(Item item) {
        if (this == all) return true;
        if (this == breakable) return item.getMaxDamage() > 0 && !item.getHasSubtypes();
        if (item instanceof ItemArmor) {
            if (this == armor) return true;
            int slot = ((ItemArmor) item).armorType;
            return slot == 0 ? this == armor_head : slot == 1 ? this == armor_torso : slot == 2 ? this == armor_legs : this == armor_feet;
        }
        return false;
    }
}
