package gui;

/**
 * Holds every texture location for the player menu screens as shared constants. They are created
 * once when the class is initialised and reused by all draws, so a screen never builds its own
 * copy.
 */
public class PlayerMenuTextures extends Thread {
	
    public static final TextureLocation SLOT_DETECTOR = new TextureLocation("starwars", "textures/gui/playermenu/slotdetector.png");
    public static final TextureLocation SLOT_FAST_USE = new TextureLocation("starwars", "textures/gui/playermenu/slotfastuse.png");
    public static final TextureLocation SLOT_CONTS = new TextureLocation("starwars", "textures/gui/playermenu/slotconts.png");
    public static final TextureLocation SLOT_ATTR = new TextureLocation("starwars", "textures/gui/playermenu/slotattr.png");
    /**
     * From here on, the slot states and overlays come from the pda/character folder, not from the
     * playermenu folder used just above.
     */
    public static final TextureLocation SLOT_BG = new TextureLocation("starwars", "textures/gui/pda/character/slot_bg.png");
    public static final TextureLocation SLOT_GRADIENT = new TextureLocation("starwars", "textures/gui/pda/character/slot_gradient.png");
    public static final TextureLocation SLOT_STROKE = new TextureLocation("starwars", "textures/gui/pda/character/slot_stroke.png");
    /**
     * The hover, used and used-hover variants are separate images. A screen picks one of them by
     * slot state rather than tinting SLOT_BG.
     */
    public static final TextureLocation SLOT_BG_HOVER = new TextureLocation("starwars", "textures/gui/pda/character/slot_bg_hover.png");
    public static final TextureLocation SLOT_BG_USED_HOVER = new TextureLocation("starwars", "textures/gui/pda/character/slot_bg_used_hover.png");
    public static final TextureLocation SLOT_BG_USED = new TextureLocation("starwars", "textures/gui/pda/character/slot_bg_used.png");
    public static final TextureLocation SLOT_ARTS = new TextureLocation("starwars", "textures/gui/pda/character/slot_arts.png");
    public static final TextureLocation SLOT_NULL = new TextureLocation("starwars", "textures/gui/pda/character/slot_null.png");
    public static final TextureLocation CLANS_REFRESH = new TextureLocation("starwars", "textures/gui/clans/clans_refresh.png");
    public static final TextureLocation BODY_BG = new TextureLocation("starwars", "textures/gui/pda/body_bg.png");
    public static final TextureLocation TAB_CLOSE_BG = new TextureLocation("starwars", "textures/gui/pda/tab_close_bg.png");
    public static final TextureLocation OPACITY_BG = new TextureLocation("starwars", "textures/gui/pda/opacity_bg.png");
    public static final TextureLocation BODY_BG_BARTER = new TextureLocation("starwars", "textures/gui/pda/body_bg_barter.png");
    public static final TextureLocation BUTTONS_ARROW = new TextureLocation("starwars", "textures/gui/buttons/buttons_arrow.png");
    public static final TextureLocation MODTYPE_STROKE = new TextureLocation("starwars", "textures/gui/pda/character/modtype_stroke.png");
    public static final TextureLocation MOD_LINE_C37 = new TextureLocation("starwars", "textures/gui/pda/character/mod_line_c37.png");
    public static final TextureLocation CLANS_BACKGROUND_TOP = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansBackgroundTop.png");
    public static final TextureLocation CLANS_LINE = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansLine.png");
    /**
     * The path must match the file name character for character, including case and spelling.
     * Renaming the file without changing this string breaks the lookup.
     */
    public static final TextureLocation CLANS_NICK_FIELD = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansNickFeeld.png");
    /**
     * MISC and SCROLL use the "customnpcs" namespace instead of "starwars", so they are looked up
     * among that namespace's assets and must exist there.
     */
    public static final TextureLocation MISC = new TextureLocation("customnpcs", "textures/gui/misc.png");
    public static final TextureLocation SCROLL = new TextureLocation("customnpcs", "textures/gui/scroll.png");
    public static final TextureLocation ACTIVE_SLOT = new TextureLocation("starwars", "textures/gui/playermenu/activeSlot.png");
    public static final TextureLocation INACTIVE_SLOT = new TextureLocation("starwars", "textures/gui/playermenu/inactiveSlot.png");
    public static final TextureLocation CLANS_PUNKTS = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansPunkts.png");
    public static final TextureLocation EDITOR_BACKGROUND = new TextureLocation("starwars", "textures/gui/playermenu/editor/editor_background.png");
    /**
     * The trade textures live in their own folder, and each "ready" variant sits beside its normal
     * form.
     */
    public static final TextureLocation TRADE_BG_READY = new TextureLocation("starwars", "textures/gui/trade/player_trade_bg_ready.png");
    public static final TextureLocation TRADE_ICON = new TextureLocation("starwars", "textures/gui/trade/player_trade_icon.png");
    public static final TextureLocation TRADE_ICON_READY = new TextureLocation("starwars", "textures/gui/trade/player_trade_icon_ready.png");
    public static final TextureLocation TRADE_TEXTFIELD_BG = new TextureLocation("starwars", "textures/gui/trade/player_trade_textfield_bg.png");
    public static final TextureLocation SLOT_COUNT_BG = new TextureLocation("starwars", "textures/gui/pda/inventory/slot_count_bg.png");
    public static final TextureLocation HEADER_MONEY = new TextureLocation("starwars", "textures/gui/pda/header_money.png");
    public static final TextureLocation INVENTORY_BG = new TextureLocation("starwars", "textures/gui/pda/inventory/inventory_bg.png");
    public static final TextureLocation INVENTORY_SLOT = new TextureLocation("starwars", "textures/gui/pda/inventory/inventory_slot.png");
    public static final TextureLocation INVENTORY_SCROLL = new TextureLocation("starwars", "textures/gui/pda/inventory/inventory_scroll.png");
    public static final TextureLocation DESC_BG = new TextureLocation("starwars", "textures/gui/pda/inventory/desc_bg.png");
	
}
