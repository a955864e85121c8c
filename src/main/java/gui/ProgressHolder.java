/*
 * Holds a tracker and an index, initially null and -1; cancel deactivates the tracker only when
 * one is set.
 */
package gui;

public class ProgressHolder {
    public ProgressTracker tracker = null;
    public int index = -1;
    public void cancel() { if (this.tracker != null) this.tracker.deactivate(); }
}
