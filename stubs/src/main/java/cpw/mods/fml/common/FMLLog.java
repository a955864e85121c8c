// Stand-in for FML's cpw.mods.fml.common.FMLLog: the loader's log, on log4j.
package cpw.mods.fml.common;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
    public static void log(String logChannel, Level level, String format, Object... data) {
        LogManager.getLogger(logChannel).log(level, String.format(format, data));
    }

    public static void log(Level level, Throwable ex, String format, Object... data) {
        getLogger().log(level, String.format(format, data), ex);
    }

    public static void warning(String format, Object... data) {
        getLogger().log(Level.WARN, String.format(format, data));
    }

    public static Logger getLogger() {
        return LogManager.getLogger("FML");
    }
}
