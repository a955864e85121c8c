package fgm;

/**
 * Adds one modifier per protection stat, each built from the armor's matching parameter value.
 */
public class ProtectionModifiers implements ModifierSource {
    public static boolean enabled = true;

    @Override
    public void addModifiers(ArmorItem armor) {
        height2.put(new StatModifier(StatType.BULLET, armor.getValue(ArmorParam.BULLET)), false);
        height2.put(new StatModifier(StatType.burn, armor.getValue(ArmorParam.BURN)), false);
        height2.put(new StatModifier(StatType.himBurn, armor.getValue(ArmorParam.HIMBURN)), false);
        // Only the four anti stats (antiTermo, antiBio, antiRadiation, antiPsy) are put with true;
        // every other stat is put with false.
        height2.put(new StatModifier(StatType.antiTermo, armor.getValue(ArmorParam.ANTITERMO)), true);
        height2.put(new StatModifier(StatType.antiBio, armor.getValue(ArmorParam.ANTIBIO)), true);
        height2.put(new StatModifier(StatType.antiRadiation, armor.getValue(ArmorParam.ANTIRADIATION)), true);
        height2.put(new StatModifier(StatType.antiPsy, armor.getValue(ArmorParam.ANTIPSY)), true);
        height2.put(new StatModifier(StatType.electro, armor.getValue(ArmorParam.ELECTRO)), false);
        height2.put(new StatModifier(StatType.razriv, armor.getValue(ArmorParam.RAZRIV)), false);
    }
}
