/*
 * Keeps actions in a list, starting each as it is added and letting clear sweep out finished ones
 * and update the rest.
 */
package gui;

import java.util.ArrayList;
import java.util.List;

public class ActionList implements ActionCollection
{
    private List<Action> actions = new ArrayList<>(500);

    @Override
    public void add(Action a)
    {
        // The action starts before it is stored and nothing checks for duplicates, so re-adding an
        // action starts it again and lists it twice.
        a.start();
        this.actions.add(a);
    }

    @Override
    public void remove(Action a)
    {
        this.actions.remove(a);
    }

    @Override
    public boolean contains(Action a)
    {
        return this.actions.contains(a);
    }

    @Override
    public int size()
    {
        return this.actions.size();
    }

    @Override
    public void clear()
    {
        // drop finished actions, then update the remaining ones
        this.actions.removeIf(Action::isFinished);
        this.actions.forEach(Action::update);
    }

    @Override
    public List<Action> getActions()
    {
        return this.actions;
    }
}
