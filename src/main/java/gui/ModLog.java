/*
 * Sends all log calls to one shared log4j logger; each level method forwards to log with its own
 * level.
 */
package gui;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModLog {

    private static Logger LOGGER = LogManager.getLogger("CarpentersBlocks");

    /**
     * Args act as log4j format parameters, filling each {} in message in order; a trailing
     * Throwable is logged with its stack trace.
     */
    public static void log(Level level, String message, Object... args) {
        LOGGER.log(level, message, args);
    }

    public static void error(String message, Object... args) {
        log(Level.ERROR, message, args);
    }

    public static void warn(String message, Object... args) {
        log(Level.WARN, message, args);
    }

    public static void info(String message, Object... args) {
        log(Level.INFO, message, args);
    }

    public static void debug(String message, Object... args) {
        log(Level.DEBUG, message, args);
    }

    public static void trace(String message, Object... args) {
        log(Level.TRACE, message, args);
    }

    /**
     * Returns the same logger every wrapper method writes to.
     */
    public static Logger getLogger() {
        return LOGGER;
    }

}
