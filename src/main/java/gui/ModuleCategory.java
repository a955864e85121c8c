package gui;

import java.util.ArrayList;
import java.util.List;

/** A category of modules a modular item takes: its name and the tags of the modules that fit it (ModuleEntry.registry). */
public class ModuleCategory {
    private final String name;
    private final List<String> tags = new ArrayList<String>();

    public ModuleCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getTags() {
        return tags;
    }
}
