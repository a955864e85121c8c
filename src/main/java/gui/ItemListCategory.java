package gui;

/**
 * Each constant carries a fixed label returned by getDisplayName; declaration order sets ordinal()
 * and the order of values().
 */
public enum ItemListCategory {
    WEAPON       ("Вооружение"),
    ARMOR        ("Экипировка"),
    MEDICINE     ("Медикаменты"),
    DETECTOR     ("Детекторы"),
    CONTAINER    ("Контейнеры"),
    MODIFICATION ("Модификации"),
    AMMO         ("Патроны"),
    QUEST        ("Квестовые предметы"),
    ARTEFACT     ("Артефакты"),
    TOOL         ("Инструменты"),
    OTHER        ("Все предметы");

    private final String displayName;

    ItemListCategory(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
