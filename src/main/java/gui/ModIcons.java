package gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IIcon;

/**
 * The mod's icon sets by topic: kitIcons holds the donate kits' icons by index.
 */
public final class ModIcons {
    public static final IconSet kitIcons = new IconSet();

    private ModIcons() {
    }

    /** Icons kept by index; an index that holds none gives null. */
    public static class IconSet {
        private final List<IIcon> icons = new ArrayList<>();

        public void add(IIcon icon) {
            icons.add(icon);
        }

        public IIcon getIcon(int index) {
            return index >= 0 && index < icons.size() ? icons.get(index) : null;
        }
    }
}
