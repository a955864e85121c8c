package gui;

import java.util.List;

/**
 * The actions that are running.
 */
public interface ActionCollection {

    /** Starts the action and keeps it. */
    void add(Action action);

    void remove(Action action);

    boolean contains(Action action);

    int size();

    /** Drops the finished actions and updates the others. */
    void clear();

    List<Action> getActions();
}
