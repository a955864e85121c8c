/*
 * Holds a named table of string rows plus a list of ids, and finds a row by id and name. Added
 * rows are copied into insertion-ordered maps, and setIds copies the given list. Both lookups scan
 * rows in order, read the id from "id" or "ID" and the name from "name" or "Name", compare ids
 * after stripping leading zeros, and return the first match or null. findRowLogged does the same
 * while logging the query, the first three rows and the outcome.
 */
package gui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RecordTable {
    private String name;
    private List<String> ids;
    private List<Map<String, String>> rows;

    public RecordTable(String name) {
        this.name = name;
        this.ids = new ArrayList();
        this.rows = new ArrayList();
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, so changes made through it change the table.
     */
    public List<String> getIds() {
        return this.ids;
    }

    public List<Map<String, String>> getRows() {
        return this.rows;
    }

    public void setIds(List<String> ids) {
        this.ids = new ArrayList(ids);
    }

    public void addRow(Map<String, String> row) {
        this.rows.add(new LinkedHashMap(row));
    }

    public Map<String, String> findRow(String id, String rowName) {
        String normalizedId = this.normalizeId(id);

        for(Map<String, String> row : this.rows) {
            // The lowercase key wins when both keys are present; a row with neither gets an empty
            // id.
            String rowId = (String)((Map)row).getOrDefault("id", ((Map)row).getOrDefault("ID", ""));
            String rowNameValue = (String)((Map)row).getOrDefault("name", ((Map)row).getOrDefault("Name", ""));
            // Ids match after normalization, so "007" finds a row with id "7", while names must
            // match exactly, with no trimming or case folding.
            if (normalizedId.equals(this.normalizeId(rowId)) && rowName.equals(rowNameValue)) {
                return row;
            }
        }

        return null;
    }

    public Map<String, String> findRowLogged(String id, String rowName, TaskLogger logger) {
        String normalizedId = this.normalizeId(id);
        logger.log("Нормализованный ID для поиска: '" + normalizedId + "' (было: '" + id + "')", LogLevel.INFO);
        logger.log("Ищем Name: '" + rowName + "'", LogLevel.INFO);
        int count = 0;

        for(Map<String, String> row : this.rows) {
            String rowId = (String)((Map)row).getOrDefault("id", ((Map)row).getOrDefault("ID", ""));
            String rowNameValue = (String)((Map)row).getOrDefault("name", ((Map)row).getOrDefault("Name", ""));
            rowId = this.normalizeId(rowId);
            ++count;
            // Only rows 1 to 3 are logged; later rows are still compared.
            if (count <= 3) {
                logger.log("  Строка " + count + ": ID='" + rowId + "', Name='" + rowNameValue + "'", LogLevel.INFO);
            }

            if (normalizedId.equals(rowId) && rowName.equals(rowNameValue)) {
                logger.log("НАЙДЕНО! Строка " + count + " совпадает", LogLevel.SUCCESS);
                return row;
            }
        }

        // With no match, count equals the number of rows scanned, which is all of them.
        logger.log("Проверено строк: " + count + ", совпадений не найдено", LogLevel.ERROR);
        return null;
    }

    // Strips leading zeros, keeping at least one digit.
    private String normalizeId(String id) {
        // Null and empty input come back unchanged.
        if (id != null && !id.isEmpty()) {
            // The lookahead (?!$) keeps the final zero, so "000" becomes "0" and "0042" becomes
            // "42".
            String stripped = id.replaceFirst("^0+(?!$)", "");
            return stripped.isEmpty() ? "0" : stripped;
        }
        return id;
    }
}
