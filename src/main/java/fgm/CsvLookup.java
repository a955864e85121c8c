package fgm;

import java.util.Map;

import gui.DataTable;
import gui.LogEntry;
import gui.LogLevel;
import gui.TableDataSet;

/**
 * Finds an item's row in a loaded CSV table by its two key columns, the first (the ID) and the
 * second (the name).
 */
public class CsvLookup {

    /** The row of the first table whose first two values are id and name, or null. */
    public static Map<String, String> findRow(TableDataSet data, String id, String name) {
        return findRowWithLog(data, id, name, null);
    }

    /** As findRow, writing what it compares into log's entries (when log is not null). */
    public static Map<String, String> findRowWithLog(TableDataSet data, String id, String name, TableDataSet log) {
        if (data.getTables().isEmpty()) {
            note(log, "Таблиц нет", LogLevel.ERROR);
            return null;
        }
        DataTable table = data.getTables().get(0);
        for (Map<String, String> row : table.getRows()) {
            String[] keys = row.values().toArray(new String[0]);
            if (keys.length < 2) {
                continue;
            }
            note(log, "Строка: ID='" + keys[0] + "', Name='" + keys[1] + "'", LogLevel.INFO);
            if (keys[0].trim().equals(id.trim()) && keys[1].trim().equals(name.trim())) {
                note(log, "Совпадение найдено", LogLevel.SUCCESS);
                return row;
            }
        }
        return null;
    }

    private static void note(TableDataSet log, String message, LogLevel level) {
        if (log != null) {
            log.getEntries().add(new LogEntry(message, level));
        }
    }
}
