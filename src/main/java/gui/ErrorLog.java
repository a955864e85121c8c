package gui;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The mod's error log. */
public final class ErrorLog {
    private static final Logger LOGGER = LogManager.getLogger("FGM");

    private ErrorLog() {
    }

    public static void error(String message) {
        LOGGER.error(message);
    }
}
