package gui;

import java.util.ArrayList;
import java.util.List;

/**
 * What BatchParser read from a CSV file: its tables, and the log lines written while reading.
 * It is loaded (and valid) when at least one table holds a row.
 */
public class TableDataSet {
    private final List<DataTable> tables = new ArrayList<>();
    private final List<LogEntry> entries = new ArrayList<>();

    public List<DataTable> getTables() {
        return tables;
    }

    public List<LogEntry> getEntries() {
        return entries;
    }

    public boolean isLoaded() {
        for (DataTable table : tables) {
            if (!table.getRows().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean isValid() {
        return isLoaded();
    }
}
