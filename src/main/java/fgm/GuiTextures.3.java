package fgm;

/**
 * Holds the GUI textures as shared constants under the "starwars" namespace, so each path resolves
 * to assets/starwars/ followed by the given path. All are created once when the class is first
 * loaded, and the same instances are then reused wherever they are referenced.
 */
public class GuiTextures extends Thread {
    /**
     * Inventory
     */
    public static final ResourceLocation DESC_LINE_SPLIT = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_split.png");
    public static final ResourceLocation DESC_LINE_EMPTY = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_empty.png");
    public static final ResourceLocation DESC_MOUSE = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_mouse.png");
    public static final ResourceLocation DESC_KEY = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_key.png");
    public static final ResourceLocation DESC_WEIGHT = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_weight.png");
    /**
     * The plus and minus lines are a pair in the inventory folder; keep their file names and
     * folder in step when moving either one.
     */
    public static final ResourceLocation DESC_LINE_FULL_PLUS = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_full_plus.png");
    public static final ResourceLocation DESC_LINE_FULL_MINUS = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_full_minus.png");

    /**
     * NOTES MENU textures
     */
    public static final ResourceLocation NOTES_BG = new ResourceLocation("starwars", "textures/gui/notes/bg.png");
    /**
     * Day and night variants are separate files in the same folder, so both have to exist under
     * these names.
     */
    public static final ResourceLocation NOTES_TABLET_DAY = new ResourceLocation("starwars", "textures/gui/notes/notes_tablet_day.png");
    public static final ResourceLocation NOTES_TABLET_NIGHT = new ResourceLocation("starwars", "textures/gui/notes/notes_tablet_night.png");
    public static final ResourceLocation NOTES_SCROLL = new ResourceLocation("starwars", "textures/gui/notes/notes_scroll.png");

    /**
     * Settings
     */
    public static final ResourceLocation SETTINGS_BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/settings/background.png");
    /**
     * The settings textures live under playermenu, beside the main menu folder, not under pda.
     */
    public static final ResourceLocation SETTINGS_LINE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/line.png");

    /**
     * RECONNECT & LINK
     */
    public static final ResourceLocation RECONNECT = new ResourceLocation("starwars", "textures/gui/reconnect.png");
    public static final ResourceLocation LINK = new ResourceLocation("starwars", "textures/gui/link.png");

    /**
     * MAIN MENU
     */
    public static final ResourceLocation MAINMENU_BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/mainmenu/background.png");
    public static final ResourceLocation MAINMENU_LIGHT = new ResourceLocation("starwars", "textures/gui/playermenu/mainmenu/light.png");
    public static final ResourceLocation MAINMENU_FGM = new ResourceLocation("starwars", "textures/gui/playermenu/mainmenu/fgm.png");

    /**
     * PDA textures
     */
    public static final ResourceLocation HEADER_BG = new ResourceLocation("starwars", "textures/gui/pda/header_bg.png");
    /**
     * These PDA header and key backgrounds sit directly in the pda folder, not in a subfolder like
     * the inventory, map, quest and auction textures.
     */
    public static final ResourceLocation HEADER_NEW = new ResourceLocation("starwars", "textures/gui/pda/header_new.png");
    public static final ResourceLocation KEY_BG = new ResourceLocation("starwars", "textures/gui/pda/key_bg.png");
    public static final ResourceLocation HEADER_WEIGHT = new ResourceLocation("starwars", "textures/gui/pda/header_weight.png");
    public static final ResourceLocation CHAR_BG = new ResourceLocation("starwars", "textures/gui/pda/char_bg.png");

    /**
     * Map
     */
    public static final ResourceLocation MAP_NO_SIGNAL = new ResourceLocation("starwars", "textures/gui/pda/map/no_signal.png");

    /**
     * Quests
     */
    public static final ResourceLocation QUESTS_BG = new ResourceLocation("starwars", "textures/gui/pda/quests/quests_bg.png");
    public static final ResourceLocation QUEST_LINE = new ResourceLocation("starwars", "textures/gui/pda/quests/quest_line.png");
    public static final ResourceLocation QUEST_KEY_BG = new ResourceLocation("starwars", "textures/gui/pda/quests/quest_key_bg.png");

    /**
     * Auction
     */
    public static final ResourceLocation AUCTION_LUPA = new ResourceLocation("starwars", "textures/gui/pda/auction/lupa.png");
    public static final ResourceLocation AUCTION_REFRESH = new ResourceLocation("starwars", "textures/gui/pda/auction/refresh.png");
    public static final ResourceLocation AUCTION_VIEW = new ResourceLocation("starwars", "textures/gui/pda/auction/view.png");
    public static final ResourceLocation AUCTION_ARR_LEFT = new ResourceLocation("starwars", "textures/gui/pda/auction/arr_left.png");
    public static final ResourceLocation AUCTION_ARR_RIGHT = new ResourceLocation("starwars", "textures/gui/pda/auction/arr_right.png");
    /**
     * These paths spell "toogle". The string has to match the image file name on disk exactly, so
     * the constant can be renamed freely, but changing the string means renaming the file too.
     */
    public static final ResourceLocation AUCTION_TOOGLE_OFF = new ResourceLocation("starwars", "textures/gui/pda/auction/toogle_off.png");
    public static final ResourceLocation AUCTION_TOOGLE_ON = new ResourceLocation("starwars", "textures/gui/pda/auction/toogle_on.png");
    public static final ResourceLocation AUCTION_INFO = new ResourceLocation("starwars", "textures/gui/pda/auction/info.png");
    public static final ResourceLocation AUCTION_CLEAR_SEARCH = new ResourceLocation("starwars", "textures/gui/pda/auction/clear_search.png");
    public static final ResourceLocation AUCTION_PACKAGE = new ResourceLocation("starwars", "textures/gui/pda/auction/package.png");
    public static final ResourceLocation AUCTION_LOADER = new ResourceLocation("starwars", "textures/gui/pda/auction/loader.png");
    public static final ResourceLocation AUCTION_RUBLE = new ResourceLocation("starwars", "textures/gui/pda/auction/ruble.png");
}
