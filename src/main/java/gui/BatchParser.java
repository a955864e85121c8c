package gui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a CSV file into one table named after the file: the first non-empty line holds the column
 * headers, each later non-empty line a row. Values are split on ';' when the header holds one, else
 * on ','; surrounding spaces and quotes are dropped.
 */
public class BatchParser {

    public static TableDataSet parse(File file) throws IOException {
        TableDataSet set = new TableDataSet();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        String[] headers = null;
        String separator = ",";
        String name = file.getName();
        DataTable table = new DataTable(name.endsWith(".csv") ? name.substring(0, name.length() - 4) : name);
        for (String line : lines) {
            if (line.trim().isEmpty()) {
                continue;
            }
            if (headers == null) {
                separator = line.contains(";") ? ";" : ",";
                headers = split(line, separator);
                continue;
            }
            String[] values = split(line, separator);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < headers.length; i++) {
                row.put(headers[i], i < values.length ? values[i] : "");
            }
            table.getRows().add(row);
        }
        set.getTables().add(table);
        if (headers == null) {
            set.getEntries().add(new LogEntry("Файл пуст: " + name, LogLevel.ERROR));
        } else {
            set.getEntries().add(new LogEntry("Столбцов: " + headers.length + ", строк: " + table.getRows().size(), LogLevel.INFO));
        }
        return set;
    }

    private static String[] split(String line, String separator) {
        String[] parts = line.split(separator, -1);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.length() >= 2 && part.startsWith("\"") && part.endsWith("\"")) {
                part = part.substring(1, part.length() - 1);
            }
            parts[i] = part;
        }
        return parts;
    }
}
