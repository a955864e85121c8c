package gui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A folder or file of a scanned asset tree: its name, whether it is a folder, its children by
 * name (in the order added), and for a file its path relative to the scanned root.
 */
public class ConfigNode {
    public final String name;
    public final boolean isFolder;
    public final Map<String, ConfigNode> children = new LinkedHashMap<>();
    public String path;

    public ConfigNode(String name, boolean isFolder) {
        this.name = name;
        this.isFolder = isFolder;
    }
}
