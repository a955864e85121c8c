package fgm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A tab of the ImGui editor (fgm/FactionTexturesWindow): its name, what it draws while shown and
 * what it does when the editor resets it. The window manager keeps the tabs by name.
 */
public class UiWindow {
    private static final Manager MANAGER = new Manager();

    private final String name;
    private Runnable content = () -> { };
    private Runnable reset = () -> { };

    public UiWindow(String name) {
        this.name = name;
    }

    public static Manager getWindowManager() {
        return MANAGER;
    }

    public String getName() {
        return name;
    }

    public UiWindow content(Runnable content) {
        this.content = content;
        return this;
    }

    public UiWindow onReset(Runnable reset) {
        this.reset = reset;
        return this;
    }

    /** Draws the tab: runs what it draws while shown. */
    public void draw() {
        content.run();
    }

    /** Resets the tab: runs its reset action. */
    public void reset() {
        reset.run();
    }

    /** The editor's tabs by name. */
    public static class Manager {
        private final Map<String, UiWindow> tabs = new LinkedHashMap<>();

        /** The tab of that name, made the first time it is asked for. */
        public UiWindow tab(String name) {
            return tabs.computeIfAbsent(name, UiWindow::new);
        }
    }
}
