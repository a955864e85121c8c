package fgm;

/** The question before a case is opened; opening is set while the opening runs (its buttons wait). */
public class CaseModal extends ConfirmModal {
    private boolean opening;

    public boolean isOpening() {
        return opening;
    }

    public void setOpening(boolean opening) {
        this.opening = opening;
    }
}
