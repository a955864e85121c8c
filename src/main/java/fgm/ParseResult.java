package fgm;

import gui.LogEntry;
import gui.LogLevel;
import gui.RecordTable;
import gui.TaskLogger;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * What a CSV import gives back: the tables read, the log of each step and whether any data rows
 * were loaded. Lookups in those tables write their steps to the same log.
 */
@Getter
public class ParseResult implements TaskLogger {

    private final List<RecordTable> tables = new ArrayList<>();
    private final List<LogEntry> log = new ArrayList<>();
    @Setter
    private boolean success;

    public void addTable(RecordTable table) {
        tables.add(table);
    }

    @Override
    public void log(String message, LogLevel level) {
        log.add(new LogEntry(message, level));
    }
}
