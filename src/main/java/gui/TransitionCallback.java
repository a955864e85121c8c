package gui;

/**
 * Event hooks; onUpdate and onDrag receive time, onDrag also progress.
 */
public interface TransitionCallback {

    public void onStart();

    public void onUpdate(double time);

    public void onDrag(double time, double progress);

    public void onEnd();

    public void onCancel();


}
