package fgm;

public interface EventListener {
    /**
     * Having a single abstract method lets a lambda implement this.
     */
    void onEvent(Event e);
}
