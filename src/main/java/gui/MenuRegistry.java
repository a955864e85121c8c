package gui;

import java.util.HashMap;
import java.util.Map;

/** The player menu's pages by button id (gui/PlayerMenuGui2 shows one): each its text and its entry. */
public final class MenuRegistry {
    public static final Map<Integer, Menu> menus = new HashMap<Integer, Menu>();

    private MenuRegistry() {
    }

    /** A page: its text (menuId, wrapped at 57 characters) and the entry shown beside it. */
    public static class Menu {
        public String menuId;
        public MenuEntry texture;

        public Menu(String menuId, MenuEntry texture) {
            this.menuId = menuId;
            this.texture = texture;
        }
    }
}
