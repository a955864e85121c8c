/*
 * Unchecked exception carrying a CrashReport; its cause and message come straight from the report,
 * so getCause returns the report's crash cause.
 */
package gui;

import net.minecraft.crash.CrashReport;

public class WrappedException extends RuntimeException {
    private final CrashReport wrapped;
    private static final String __OBFID = "CL_00001579";
    
    public WrappedException(final CrashReport wrapped) {
        this.wrapped = wrapped;
    }
    
    public CrashReport getWrapped() {
        return this.wrapped;
    }
    
    @Override
    public Throwable getCause() {
        return this.wrapped.getCrashCause();
    }
    
    @Override
    public String getMessage() {
        return this.wrapped.getDescription();
    }
}
