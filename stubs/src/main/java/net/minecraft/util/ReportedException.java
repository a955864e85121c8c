// Stand-in for Minecraft's ReportedException (net.minecraft.util): a crash carrying its crash report.
package net.minecraft.util;

import net.minecraft.crash.CrashReport;

public class ReportedException extends RuntimeException {
    private final CrashReport report;

    public ReportedException(CrashReport report) {
        this.report = report;
    }

    public CrashReport getCrashReport() {
        return report;
    }

    @Override
    public Throwable getCause() {
        return report.getCrashCause();
    }

    @Override
    public String getMessage() {
        return report.getDescription();
    }
}
