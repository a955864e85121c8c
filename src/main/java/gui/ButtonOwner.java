package gui;

/** What puts its buttons on a screen's button list. */
public interface ButtonOwner {
    void populateButtons();
}
