package gui;

import fgm.ButtonIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits tooltip text into lines that fit the given width, carrying the last formatting code onto
 * each continuation line.
 */
public class TextWrapper {

    /**
     * Разбивает текст на строки, чтобы вписать его в заданную ширину с учетом цветовых кодов.
     */
    public static List<String> wrapText(String text, float tooltipWidth, ButtonIcon buttonIcon) {
        List<String> list = new ArrayList<>();
        String currentLine = text;
        String lastColorCode = "";

        while (!currentLine.isEmpty()) {
            // 1. Считаем максимальную ширину строки
            int maxWidth = (int) ((tooltipWidth - 20.0F) / Dimens.scaled(2.0F));

            // 2. Обрезаем строку
            String trimmedLine = buttonIcon.getFontContainer().getFontRenderer().trimText(currentLine, maxWidth, false);
            if (trimmedLine.isEmpty()) {
                list.add(currentLine);
                break;
            }

            // 3. Определяем цветовой код для переноса
            int colorIndex = trimmedLine.lastIndexOf('§');
            // The '§' must be followed by its code letter, so a lone trailing '§' leaves the
            // earlier carried code in place. Only the last code is kept: "§c§lA" carries "§l".
            if (colorIndex != -1 && colorIndex < trimmedLine.length() - 1) {
                lastColorCode = trimmedLine.substring(colorIndex, colorIndex + 2);
            }

            // 4. Добавляем строку в список
            list.add(trimmedLine);

            // 5. Удаляем обработанную часть текста
            currentLine = currentLine.substring(trimmedLine.length());

            // Пропускаем только начальные пробелы, которые стояли сразу после обрезанной строки
            while (!currentLine.isEmpty() && currentLine.charAt(0) == ' ') {
                // Only plain spaces are dropped here, so tabs and newlines stay at the start of
                // the next line.
                currentLine = currentLine.substring(1);
            }

            // 6. Добавляем цветовой код в начало следующей строки, если он есть
            if (!currentLine.isEmpty() && !lastColorCode.isEmpty()) {
                // The two prepended characters count toward the next trim, and the carried code
                // applies until a later line sets another.
                currentLine = lastColorCode + currentLine;
            }
        }

        return list;
    }

    /**
     * Works like wrapText, but computes the width once. If Dimens.scaled(2.0F) gives 2, a width of
     * 120 yields (120 - 20) / 2 = 50. It throws only when the text is non-empty.
     */
    public static List<String> wrapTextChecked(String text, float tooltipWidth, ButtonIcon buttonIcon) {
        List<String> list = new ArrayList<>();
        String remaining = text;
        String lastColorCode = "";
        int maxWidth = (int) ((tooltipWidth - 20.0F) / Dimens.scaled(2.0F));

        while (!remaining.isEmpty()) {
            if (maxWidth <= 0) {
                throw new IllegalArgumentException("tooltipWidth слишком мал для текста.");
            }

            // Обрезаем строку
            String trimmed = buttonIcon.getFontContainer().getFontRenderer().trimText(remaining, maxWidth, false);

            // Если не удалось сократить, выходим с полным оставшимся текстом
            if (trimmed.isEmpty() || trimmed.length() == remaining.length()) {
                // An empty trim also lands here, so the final entry can be wider than maxWidth.
                list.add(remaining);
                break;
            }

            // Ищем последний цветовой код в обрезанной строке
            int colorIndex = trimmed.lastIndexOf('§');
            if (colorIndex != -1 && colorIndex < trimmed.length() - 1) {
                lastColorCode = trimmed.substring(colorIndex, colorIndex + 2);
            }

            // Below, any leading whitespace after the cut is stripped, newlines included.
            list.add(trimmed);

            // Удаляем обработанную часть и любые начальные пробелы
            remaining = remaining.substring(trimmed.length()).replaceFirst("^\\s+", "");

            // Добавляем цветовой код в начало следующей строки, если он есть
            if (!remaining.isEmpty() && !lastColorCode.isEmpty()) {
                remaining = lastColorCode + remaining;
            }
        }

        return list;
    }
}
