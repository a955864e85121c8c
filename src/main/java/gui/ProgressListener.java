package gui;

/**
 * Told when a tracked task starts and stops.
 */
public interface ProgressListener {

    void onStart();

    void onStop();
}
