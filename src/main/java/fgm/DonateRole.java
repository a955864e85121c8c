package fgm;

/**
 * What a donate good's value tells: its weight, its item kind or whether it is bound to its owner;
 * each with the label shown before it, the text shown after it and the
 * value a full bar stands for.
 */
public enum DonateRole {
    weight("Вес", "кг", 100.0F),
    typeItem("Тип: ", "", 1.0F),
    bindItem("Привязка", "Привязан к владельцу", 2.0F);

    private final String name;
    private final String ending;
    private final float value;

    DonateRole(String name, String ending, float value) {
        this.name = name;
        this.ending = ending;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getEnding() {
        return ending;
    }

    public float getValue() {
        return value;
    }
}
