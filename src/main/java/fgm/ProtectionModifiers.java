/*
 * Turns an armor item's protection values into stat modifiers: each of nine armor parameters is
 * read from the item, wrapped with its matching item stat, and stored in the modifiers map
 * together with a boolean flag.
 */
package fgm;

import gui.ArmorParam;
import gui.ItemStat;
import gui.ArmorItem;

public class ProtectionModifiers implements ModifierSource {
    public static boolean enabled = true;

    @Override
    public void addModifiers(ArmorItem armor) {
        // The flag passed with each entry is true only for the antiTermo, antiBio, antiRadiation
        // and antiPsy modifiers, and false for the other five.
        modifiers.put(new StatModifier(ItemStat.BULLET, armor.getValue(ArmorParam.BULLET)), false);
        modifiers.put(new StatModifier(ItemStat.burn, armor.getValue(ArmorParam.BURN)), false);
        modifiers.put(new StatModifier(ItemStat.himBurn, armor.getValue(ArmorParam.HIMBURN)), false);
        modifiers.put(new StatModifier(ItemStat.antiTermo, armor.getValue(ArmorParam.ANTITERMO)), true);
        modifiers.put(new StatModifier(ItemStat.antiBio, armor.getValue(ArmorParam.ANTIBIO)), true);
        modifiers.put(new StatModifier(ItemStat.antiRadiation, armor.getValue(ArmorParam.ANTIRADIATION)), true);
        modifiers.put(new StatModifier(ItemStat.antiPsy, armor.getValue(ArmorParam.ANTIPSY)), true);
        modifiers.put(new StatModifier(ItemStat.electro, armor.getValue(ArmorParam.ELECTRO)), false);
        modifiers.put(new StatModifier(ItemStat.razriv, armor.getValue(ArmorParam.RAZRIV)), false);
    }
}
