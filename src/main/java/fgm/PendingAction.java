package fgm;

/** An action queued on a slot while it is selected, run once the selection is confirmed. */
public interface PendingAction {
    void run();
}
