package gui;

/**
 * The manager a scene entity ({@link Entity}) is handed to; the entity only keeps it.
 */
public class EntityManager {
}
