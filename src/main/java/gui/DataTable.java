package gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One table of a loaded CSV file: its name and its rows, each a map from column header to value.
 */
public class DataTable {
    private final String name;
    private final List<Map<String, String>> rows = new ArrayList<>();

    public DataTable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Map<String, String>> getRows() {
        return rows;
    }
}
