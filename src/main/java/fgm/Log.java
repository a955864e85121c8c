package fgm;

import java.util.HashMap;
import java.util.Map;

import gui.ArtefactArmor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's log: LOGGER itself, and short forms that format their message with String.format.
 */
public class Log {

    public static final Logger LOGGER = LogManager.getLogger("FGM");

    /** The artefact items by name; the client proxy gives each its renderer. */
    public static final Map<String, ArtefactArmor> entityTypes = new HashMap<>();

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
