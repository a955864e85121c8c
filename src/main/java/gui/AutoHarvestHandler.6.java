package gui;

public class AutoHarvestHandler {

    // Короткая подпись для текста статуса
    private static String toLocalizedStatus(String statusText) {
        // An unknown status gives "" and a null one throws.
        switch (statusText) {
            case "Пробои активируются через": return "Ожидайте";
            case "Идет активная фаза пробоев": return "Малые пробои";
            case "Уничтожайте волны мутантов": return "Волны мутантов";
            case "Финальная волна мутантов": return "Финальная волна";
            default: return "";
        }
    }

    // Префикс сообщения для текста статуса
    private static String toStatusSuffix(String statusText) {
        switch (statusText) {
            case "Пробои активируются через": return "Пробои активируются через ";
            case "Идет активная фаза пробоев": return "Оставшееся время ";
            case "Уничтожайте волны мутантов": return "Уничтожайте волны мутантов ";
            case "Финальная волна мутантов": return "Справьтесь за отведённое время ";
            default: return "";
        }
    }

    // Нормализация угла в диапазон [0, 360)
    float normalizeAngle(float angle) {
        float result = angle % 360.0f;
        // Java's % keeps the dividend's sign, so -30 gives -30 here and becomes 330.
        if (result < 0.0f) result += 360.0f;
        return result;
    }

    // Остаток от деления на 360, ограниченный диапазоном [-90, 90]
    float clampPitch(float pitch) {
        float normalizedPitch = pitch % 360.0F;
        // Java's % keeps the sign, so 270 clamps to 90 rather than wrapping to -90, and -270
        // clamps to -90.
        if (normalizedPitch > 90.0F) normalizedPitch = 90.0F;
        else if (normalizedPitch < -90.0F) normalizedPitch = -90.0F;

        return normalizedPitch;
    }

    // Переводим секунды → MM:SS
    private static String formatTime(int totalSeconds) {
        // For example, 125 gives "02:05". Past 99 minutes the field widens, and negative input
        // prints minus signs.
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

}
