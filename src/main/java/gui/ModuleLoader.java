package gui;

/**
 * The GUI client module's second handler on the event buses (GuiModule registers it after
 * GuiHandler). Its handler methods are not in the project's sources.
 */
public class ModuleLoader {
}
