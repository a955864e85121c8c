package gui;

/** Something a ButtonListener refreshes on every action it receives. */
public interface ItemsTabHolder {

    void refresh();
}
