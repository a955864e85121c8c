package gui;

/**
 * What a module puts up to handle its events, with a priority (HandlerPriorityEvent); the
 * mod's FML handlers go through the @Mod.EventHandler annotation instead.
 */
public interface EventHandler {
}
