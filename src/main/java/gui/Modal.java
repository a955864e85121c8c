package gui;

/** A modal window over a screen: while it is active it is drawn and takes the clicks. */
public class Modal {
    private boolean active;
    private boolean visible;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        ModalState.open = active;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Shows (or hides) the modal: a shown modal is active. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        setActive(visible);
    }

    public void mouseClicked(int mouseX, int mouseY, int button) {
    }

    public void drawModal(int mouseX, int mouseY, float partialTicks) {
    }
}
