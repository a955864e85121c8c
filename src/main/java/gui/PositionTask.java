/*
 * Callable that holds three coordinates and, when called, returns the location text that
 * CrashReportCategory.getLocationInfo builds from them.
 */
package gui;

import java.util.concurrent.Callable;
import net.minecraft.crash.CrashReportCategory;

class PositionTask implements Callable {
    /**
     * Set only in the constructor, so every call returns the same text.
     */
    final double x, y, z;
    private static final String classId = "CL_00000955";

    PositionTask(CrashReportCategory category, double i, double j, double k) {
        x = i;
        y = j;
        z = k;
    }

    /**
     * Formatting of the three coordinates is left entirely to CrashReportCategory.getLocationInfo.
     */
    public String describe() {
        return CrashReportCategory.getLocationInfo(x, y, z);
    }
    @Override
    public Object call() {
        return describe();
    };

}
