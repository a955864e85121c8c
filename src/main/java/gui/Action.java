package gui;

/**
 * An action that runs over several passes: started once when it is added to an
 * {@link ActionCollection}, then updated on each pass until it is finished.
 */
public interface Action {

    void start();

    void update();

    boolean isFinished();
}
