/*
 * Copies values from a matching row of a loaded data table into the screen's editable text
 * buffers, without saving them. importData first checks that a table is loaded and an item set is
 * selected. It takes the ID from pageText and the name from the selected ItemSet, then asks
 * CsvLookup for the row, either quietly or with a detailed log. It fills each registered field
 * buffer from that row, then the name and description buffers, and reports every step as a
 * LogEntry in logMessages.
 */
package fgm;
import gui.EditorScreen;
import imgui.type.ImString;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import gui.LogEntry;
import gui.LogLevel;
import gui.TableDataSet;

/**
 * Экран для применения данных из CSV по ID и Name.
 *
 * ID и Name работают как ключи для поиска в CSV.
 */
public class DataImportScreen extends EditorScreen implements ScreenView {

    /**
     * Capacity 16. importData uses the text unchanged as the ID key for the lookup.
     */
    private ImString pageText = new ImString("0", 16);  // ID (ключ)
    private ImString nameInput = new ImString("", 100);  // Name (ключ)

    // Поля редактирования
    private ImString descriptionInput = new ImString("", 1024);

    private List<FieldInfo> fields = new ArrayList<>();
    /**
     * A field whose name has no entry here is skipped during import, even if the row has a value
     * for it.
     */
    private Map<String, ImString> fieldInputs = new LinkedHashMap<>();  // FieldName → ImString
    private List<ItemSet> items = new ArrayList<>();
    /**
     * -1 means nothing is selected; importData rejects any index outside 0 to items.size()-1.
     */
    private int selectedIndex = -1;

    // Было ли применено хотя бы одно значение
    private boolean anySet = false;

    boolean loaded = false;

    // Загруженный файл данных
    private TableDataSet loadedFile = null;

    // Лог
    private List<LogEntry> logMessages = new ArrayList<>();

    // CSV lookup toggle
    private boolean csvLookupEnabled = false;

    // =================================================================
    // ИМПОРТ — применяет значения из CSV к полям редактирования (без сохранения)
    // Находит строку в CSV по двум ключевым полям (первые два столбца),
    // затем для каждого поля загружает значение из этой строки
    // =================================================================

    private void importData() {
        if (loadedFile == null || !loadedFile.isLoaded()) {
            logMessages.add(new LogEntry("Ошибка: Данные не загружены", LogLevel.ERROR));
            return;
        }

        // Example: with 3 item sets, an index of 3 or -1 logs an error and changes nothing.
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            logMessages.add(new LogEntry("Ошибка: Не выбран набор предмета", LogLevel.ERROR));
            return;
        }

        ItemSet item = items.get(selectedIndex);
        String id = pageText.get();
        // The name key comes from the selected item set, not from the nameInput buffer.
        String name = item.getName();

        logMessages.add(new LogEntry("--- Применение данных ---", LogLevel.INFO));
        logMessages.add(new LogEntry("Поиск: ID='" + id + "', Name='" + name + "'", LogLevel.INFO));

        // Находим строку в CSV
        Map<String, String> csvRow;

        if (csvLookupEnabled) {
            // The logged count covers only the first table, or is 0 when there are no tables.
            logMessages.add(new LogEntry("Загружено строк в таблице: " + (loadedFile.getTables().isEmpty() ? 0 : loadedFile.getTables().get(0).getRows().size()), LogLevel.INFO));
            // Поиск с подробным логом
            TableDataSet csvTable = new TableDataSet();
            csvRow = CsvLookup.findRowWithLog(loadedFile, id, name, csvTable);
            logMessages.addAll(csvTable.getEntries());
        } else {
            // Direct CSV table lookup (default)
            csvRow = CsvLookup.findRow(loadedFile, id, name);
        }

        // With no matching row, the method returns before any buffer is touched.
        if (csvRow == null) {
            logMessages.add(new LogEntry("Предмет НЕ НАЙДЕН в таблице!", LogLevel.ERROR));
            logMessages.add(new LogEntry("Искали: ID='" + id + "', Name='" + name + "'", LogLevel.INFO));
            logMessages.add(new LogEntry("Убедитесь, что в CSV есть строка с точно такими же значениями в первых двух столбцах", LogLevel.INFO));
            return;
        }

        logMessages.add(new LogEntry("Найдены данные предмета. Применение полей:", LogLevel.SUCCESS));

        // Применяем значения полей из CSV к полям редактирования
        int fieldsApplied = 0;
        // Counts fields whose value is missing or empty in the row.
        int fieldsNotFound = 0;

        for (FieldInfo field : fields) {
            String fieldKey = field.getName();
            ImString fieldInput = fieldInputs.get(fieldKey);

            // Such fields are counted neither as applied nor as not found.
            if (fieldInput == null) continue;

            // Ищем поле в строке CSV — пробуем оригинальное имя, lowercase, uppercase
            String csvValue = csvRow.get(fieldKey);
            // The first non-null value wins. For field "Weight", the lookups are "Weight", then
            // "weight", then "WEIGHT". An empty value under "Weight" ends the search and is
            // counted as not found.
            if (csvValue == null) csvValue = csvRow.get(fieldKey.toLowerCase());
            if (csvValue == null) csvValue = csvRow.get(fieldKey.toUpperCase());

            // An empty value never overwrites what is already in the buffer.
            if (csvValue != null && !csvValue.isEmpty()) {
                fieldInput.set(csvValue);
                logMessages.add(new LogEntry("  ✓ " + fieldKey + " = " + csvValue, LogLevel.SUCCESS));
                fieldsApplied++;
                anySet = true;
            } else {
                logMessages.add(new LogEntry("  ✗ " + fieldKey + " - поле отсутствует в таблице", LogLevel.ERROR));
                fieldsNotFound++;
            }
        }

        // Также обновляем поля шапки (Name, Description)
        String csvName = csvRow.get("name");
        // The four keys are tried in a fixed order. If none is present, nothing is logged and
        // nothing is counted as not found.
        if (csvName == null) csvName = csvRow.get("Name");
        if (csvName == null) csvName = csvRow.get("название");
        if (csvName == null) csvName = csvRow.get("Название");
        if (csvName != null && !csvName.isEmpty()) {
            nameInput.set(csvName);
            logMessages.add(new LogEntry("  ✓ Название = " + csvName, LogLevel.SUCCESS));
            fieldsApplied++;
            anySet = true;
        }

        // Same order of fallbacks as for the name, using description keys.
        String csvDesc = csvRow.get("description");
        if (csvDesc == null) csvDesc = csvRow.get("Description");
        if (csvDesc == null) csvDesc = csvRow.get("описание");
        if (csvDesc == null) csvDesc = csvRow.get("Описание");
        if (csvDesc != null && !csvDesc.isEmpty()) {
            descriptionInput.set(csvDesc);
            logMessages.add(new LogEntry("  ✓ Описание = " + csvDesc, LogLevel.SUCCESS));
            fieldsApplied++;
            anySet = true;
        }

        logMessages.add(new LogEntry("=== ИТОГО ===", LogLevel.INFO));
        // This count includes the name and description, so it can exceed fields.size() by up to 2.
        logMessages.add(new LogEntry("Применено полей: " + fieldsApplied, LogLevel.SUCCESS));
        logMessages.add(new LogEntry("Не найдено в таблице: " + fieldsNotFound, LogLevel.INFO));
        // Only the in-memory buffers changed; nothing is written here.
        logMessages.add(new LogEntry("ВНИМАНИЕ: Данные применены, но НЕ сохранены!", LogLevel.INFO));
        logMessages.add(new LogEntry("Нажмите кнопку 'Сохранить' для сохранения изменений", LogLevel.INFO));
    }

}
