package fgm;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's log: LOGGER itself, and short forms that format their message with String.format.
 */
public class Log {

    public static final Logger LOGGER = LogManager.getLogger("FGM");

    public static void info(String format, Object... args) {
        LOGGER.info(String.format(format, args));
    }

    public static void warn(String message) {
        LOGGER.warn(message);
    }

    public static void error(String format, Object... args) {
        LOGGER.error(args.length == 0 ? format : String.format(format, args));
    }
}
