// Stand-in for Minecraft's CrashReportCategory (net.minecraft.crash): a named group of details in a
// crash report.
package net.minecraft.crash;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReportCategory {
    private final CrashReport report;
    private final String name;
    private final Map<String, Object> sections = new LinkedHashMap<String, Object>();

    public CrashReportCategory(CrashReport report, String name) {
        this.report = report;
        this.name = name;
    }

    /** The place as its coordinates, its block and its chunk. */
    public static String getLocationInfo(double x, double y, double z) {
        int bx = (int) Math.floor(x);
        int by = (int) Math.floor(y);
        int bz = (int) Math.floor(z);
        return String.format("%.2f,%.2f,%.2f - World: (%d,%d,%d), Chunk: (at %d,%d,%d in %d,%d)", x, y, z, bx, by, bz,
                bx & 15, by & 15, bz & 15, bx >> 4, bz >> 4);
    }

    /** Adds a detail; a Callable is a detail whose value is computed when the report is written. */
    public void addCrashSection(String name, Object value) {
        sections.put(name, value);
    }
}
