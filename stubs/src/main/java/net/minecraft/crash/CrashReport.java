// Stand-in for Minecraft's CrashReport (net.minecraft.crash): a crash report's description and cause, with its
// categories of details.
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ReportedException;

public class CrashReport {
    private final String description;
    private final Throwable cause;
    private final List<CrashReportCategory> categories = new ArrayList<CrashReportCategory>();

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    public String getDescription() {
        return description;
    }

    public Throwable getCrashCause() {
        return cause;
    }

    /** The report of a crash; a crash that already carries a report keeps it. */
    public static CrashReport makeCrashReport(Throwable cause, String description) {
        if (cause instanceof ReportedException) {
            return ((ReportedException) cause).getCrashReport();
        }
        return new CrashReport(description, cause);
    }

    public CrashReportCategory makeCategory(String name) {
        CrashReportCategory category = new CrashReportCategory(this, name);
        categories.add(category);
        return category;
    }
}
