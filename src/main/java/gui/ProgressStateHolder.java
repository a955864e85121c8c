/*
 * Progress listener that ignores start and stop, only storing the last setProgress value.
 */
package gui;

public class ProgressStateHolder implements ProgressListener {

    private int progress = 0;

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
