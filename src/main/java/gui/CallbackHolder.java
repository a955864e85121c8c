package gui;

public class CallbackHolder {
    private ModalFlag handler;
    private boolean active;
    private static final String CLASS_ID = "CL_00001571";

    public CallbackHolder(ModalFlag handler) {
        this.handler = handler;
    }

    public void activate() {
        this.active = true;
    }

    /**
     * The flag is passed to removeListener before it is cleared, so the handler sees whether
     * activate ran.
     */
    public void deactivate() {
        this.handler.removeListener(this.active);
        this.active = false;
    }
}
