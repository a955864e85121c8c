package gui;

/**
 * The GUI client module's handler on the event buses (GuiModule registers it in pre-init). Its
 * handler methods are not in the project's sources.
 */
public class GuiHandler {
}
