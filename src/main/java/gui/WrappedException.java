package gui;

public class WrappedException extends RuntimeException {
    private final ErrorReport wrapped;
    private static final String __OBFID = "CL_00001579";
    
    /**
     * A null report makes getCause and getMessage throw.
     */
    public WrappedException(final ErrorReport wrapped) {
        this.wrapped = wrapped;
    }
    
    public ErrorReport getWrapped() {
        return this.wrapped;
    }
    
    @Override
    public Throwable getCause() {
        return this.wrapped.getCause();
    }
    
    @Override
    public String getMessage() {
        return this.wrapped.getDescription();
    }
}
