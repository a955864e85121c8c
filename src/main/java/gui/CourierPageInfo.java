package gui;

/**
 * What a CourierService tells of one of its pages: its name and the settings it was added with.
 */
public class CourierPageInfo {
    private final String name;
    private final PageSettings settings;

    public CourierPageInfo(String name, PageSettings settings) {
        this.name = name;
        this.settings = settings;
    }

    public String getName() {
        return name;
    }

    public PageSettings getSettings() {
        return settings;
    }
}
