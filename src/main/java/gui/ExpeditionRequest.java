package gui;

/**
 * Asks the server for the expeditions (the expedition screen sends it as it is built); it carries
 * nothing.
 */
public class ExpeditionRequest extends EmptyMessage {
}
