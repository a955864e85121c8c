package fgm;

/** Marks a screen of the scene UI as modal: while it is open it takes all input. */
public class ModalComponent {
    private final boolean modal;

    public ModalComponent(boolean modal) {
        this.modal = modal;
    }

    public boolean isModal() {
        return modal;
    }
}
