package gui;

/**
 * Where a lookup reports its steps, each line with its level.
 */
public interface TaskLogger {

    void log(String message, LogLevel level);
}
