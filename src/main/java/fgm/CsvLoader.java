/*
 * Reads one UTF-8 CSV file into a single RecordTable named "balance", wraps it in a ParseResult
 * and logs each stage into that result. The first non-blank line becomes the column ids. Every
 * later non-blank line becomes one row keyed by those headers, with commas turned into dots in all
 * but the text columns. The find methods then walk the tables of a loaded ParseResult in order and
 * return the first matching row, optionally writing their progress into a separate log result.
 */
package fgm;

import gui.LogLevel;
import gui.RecordTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CsvLoader {

    /**
     * Загружает только один CSV файл
     */
    public static ParseResult load(File file) {
        ParseResult result = new ParseResult();
        
        // A missing path or a directory returns a result with only an error logged; success is not
        // set on this path, so it keeps ParseResult's default.
        if (!file.exists() || !file.isFile()) {
            result.log("Файл не найден: " + file.getAbsolutePath(), LogLevel.ERROR);
            return result;
        }
        
        result.log("Начало парсинга файла: " + file.getName(), LogLevel.INFO);
        
        try (BufferedReader br = new BufferedReader(
            new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            
            RecordTable table = new RecordTable("balance");
            String line;
            String[] headers = null;
            int lineNumber = 0;
            int recordCount = 0;
            
            while ((line = br.readLine()) != null) {
                lineNumber++;
                
                // Blank or whitespace-only lines are skipped before header detection, so leading
                // blank lines never become the header row.
                if (line.trim().isEmpty()) continue;
                
                String[] values = splitCsv(line);
                
                // headers keeps the untrimmed strings, which is why each header is trimmed again
                // for every cell in the row loop below.
                if (headers == null) {
                    // Первая строка - заголовки
                    headers = values;
                    List<String> columns = new ArrayList<>();
                    for (String h : headers) {
                        columns.add(h.trim());
                    }
                    table.setIds(columns);
                    result.log("Найдено полей: " + columns.size(), LogLevel.INFO);
                    result.log("Заголовки: " + String.join(", ", columns), LogLevel.INFO);
                    continue;
                }
                
                // Создаем запись
                Map<String, String> row = new LinkedHashMap<>();
                // Values beyond the header count are dropped, and a short line simply leaves its
                // missing columns out of the row map.
                for (int i = 0; i < values.length && i < headers.length; i++) {
                    String header = headers[i].trim();
                    String value = values[i].trim();
                    
                    // Для всех полей, кроме текстовых, заменяем запятую на точку
                    if (!header.equalsIgnoreCase("id") && 
                        !header.equalsIgnoreCase("name") &&
                        !header.equalsIgnoreCase("desc") &&
                        !header.equalsIgnoreCase("название") &&
                        !header.equalsIgnoreCase("описание")) {
                        // For example, header "price" with the quoted cell "12,5" arrives as 12,5
                        // after splitting and is stored as 12.5; a header such as "Name" keeps its
                        // commas because the match ignores case.
                        value = value.replace(",", ".");
                    }
                    
                    // If two headers trim to the same name, the later column overwrites the
                    // earlier value in that row.
                    row.put(header, value);
                }
                table.addRow(row);
                recordCount++;
            }
            
            result.addTable(table);
            result.log("Загружено строк данных: " + recordCount, LogLevel.SUCCESS);
            // A file with only a header line, or with no non-blank lines, still gets its empty
            // table added but is reported as unsuccessful.
            result.setSuccess(recordCount > 0);
            
        } catch (IOException e) {
            // A read error skips addTable, so the result then holds no table at all.
            result.log("Ошибка при чтении файла: " + e.getMessage(), LogLevel.ERROR);
            result.setSuccess(false);
        }
        
        return result;
    }
    
    // Разбивает строку по запятым, не разделяя текст в кавычках
    private static String[] splitCsv(String line) {
        List<String> result = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuotes = false;
        
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            
            // Quotes toggle the mode and are dropped from the value, so a,"b,c",d yields a, b,c
            // and d; a doubled quote toggles twice and leaves nothing, and no trimming happens
            // here.
            if (c == '\"') {
                inQuotes = !inQuotes;
            } else if (c == ',' && !inQuotes) {
                result.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // The last field is always added, so an empty string gives one empty field and a trailing
        // comma gives a final empty field.
        result.add(current.toString());
        
        return result.toArray(new String[0]);
    }
    
    /**
     * Returns the first row that any table's findRow reports, in table order, or null when none
     * match or the result holds no tables.
     */
    public static Map<String, String> find(ParseResult result, String fieldName, String searchValue) {
        for (RecordTable table : result.getTables()) {
            Map<String, String> found = table.findRow(fieldName, searchValue);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
    
    /**
     * Same search as find, but logs each table's name and row count into logResult, which may be a
     * different ParseResult from the one searched.
     */
    public static Map<String, String> findLogged(ParseResult result, String fieldName, String searchValue, ParseResult logResult) {
        for (RecordTable table : result.getTables()) {
            logResult.log("Поиск в таблице: " + table.getName(), LogLevel.INFO);
            logResult.log("Всего строк: " + table.getRows().size(), LogLevel.INFO);
            Map<String, String> found = table.findRowLogged(fieldName, searchValue, logResult);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
