/*
 * Defines item stats as enum constants, each holding a display label, a float value and a text
 * ending that follows the value. Lombok supplies the constructor and getters. The per-field
 * setters change a constant for every caller, because each enum constant is a single shared
 * instance.
 */
package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * The generated constructor takes its arguments in field declaration order (name, value, ending),
 * so reordering the fields would silently change what each constant's arguments mean.
 */
@Getter
@AllArgsConstructor
public enum ItemStat {
    DAMAGE("У Р О Н", 100f, ""),
    SHOOTTIMEDOWN("С К О Р О С Т Р Е Л Ь Н О С Т Ь", 1200f, " в/м"),
    AMMO("М А К С. К О Л - В О  П А Т Р О Н О В", 100f, ""),
    DISTANCE("М А К С И М А Л Ь Н А Я  Д И С Т А Н Ц И Я", 200f, " м"),
    effectiveDistance("Э Ф Ф Е К Т И В Н А Я  Д И С Т А Н Ц И Я", 200f, " м"),
    accuracy("Р А З Б Р О С", 100f, "°"),
    recoilVertical("В Е Р Т И К А Л Ь Н А Я  О Т Д А Ч А", 100f, "°"),
    recoilHorizontal("Г О Р И З О Н Т А Л Ь Н А Я  О Т Д А Ч А", 100f, "°"),
    itemAmmoName("К А Л И Б Р", 100f, ""),
    /**
     * The ending uses Unicode escapes, which Java resolves before parsing, so it behaves exactly
     * like typed characters.
     */
    tickReloadMax("В Р Е М Я  П Е Р Е З А Р Я Д К И", 100f, " c\u0435\u043a"),
    zoom("П Р И Б Л И Ж Е Н И Е", 20f, ""),
    durability("П Р О Ч Н О С Т Ь", 100f, "%"),
    protection("В Н У Т Р Е Н Н Я Я  З А Щ И Т А", 100f, "%"),
    antiRadiation("Р А Д И О З А Щ И Т А", 100f, "%"),
    antiTermo("Т Е Р М О З А Щ И Т А", 100f, "%"),
    antiBio("Б И О З А Щ И Т А", 100f, "%"),
    antiPsy("П С И З А Щ И Т А", 100f, "%"),
    electro("Э Л Е К Т Р О З А Щ И Т А", 100f, "%"),
    burn("О Ж О Г", 100f, "%"),
    himBurn("Х И М И Ч Е С К И Й  О Ж О Г", 100f, "%"),
    maxWeight("М А К С.  В Е С", 100f, " кг"),
    weight("В Е С", 100f, " кг"),
    speed("С К О Р О С Т Ь", 100f, ""),
    razriv("Р А З Р Ы В", 100f, "%"),
    regeneration("Р Е Г Е Н Е Р А Ц И Я", 100f, "%"),
    outRadiation("Р А Д И А Ц И Я", 20f, ""),
    outTermo("Т Е Р М О", 20f, ""),
    outPsy("П С И", 20f, ""),
    outBio("Б И О", 20f, ""),
    regenstamina("В О С С Т.  В Ы Н О С Л И В О С Т И", 100f, "%"),
    stamina("В Ы Н О С Л И В О С ТЬ", 100f, "%"),
    /**
     * Unlike most labels, this one's letters are not separated by spaces.
     */
    rare("УРОВЕНЬ", 3f, ""),
    ammoBULLET("Б Р О Н Е Б О Й Н О С Т Ь", 100f, "%"),
    BULLET("П У Л Е С Т О Й К О С Т Ь", 100f, "%"),
    HEAL("Л Е Ч Е Н И Е", 100f, "ед."),
    SATURATION("Н А С Ы Щ Е Н И Е", 20f, "ед."),
    HEAD_DAMAGE("У Р О Н  В  Г О Л О В У", 1.3f, "x"),
    TAKE_TIME("С К О Р О С Т Ь  Д О С Т А В А Н И Я", 1.5f, " сек"),
    DISTANCE_RATIO("%  П А Д Е Н И Я  У Р О Н А", 0.5f, "%"),
    /**
     * The int literal 0 widens to the float parameter. Here and on the last constant, the ending
     * holds a phrase rather than a unit.
     */
    typeItem("Т И П  П Р Е Д М Е Т А", 0, "Невыпадаемый"),
    hydraResist("Г А Ш Е Н И Е  У Д А Р А", 0f, "%"),
    bindItem("П Р И В Я З К А", 0f, "Невозможно передать");
    @Setter
    private String name;
    @Setter
    private float value;
    @Setter
    private String ending;

}
