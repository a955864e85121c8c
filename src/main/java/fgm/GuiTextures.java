/*
 * Holds the image assets of the GUI as shared constants, so each screen can refer to a field
 * instead of spelling out a path again. Each ResourceLocation pairs the namespace "starwars" with
 * a path under textures/gui, and the resource system looks that up as assets/starwars/<path>. The
 * last field instead gives a path alone. A few entries use gui.TextureResource with the same
 * namespace-and-path pair, and the two HUD button states pass a third key string. Every field is
 * static and final and the class declares no methods, so the whole set is built once, in
 * declaration order, when the class is first initialized, and no field is reassigned afterwards.
 */
package fgm;

import net.minecraft.util.ResourceLocation;
import gui.TextureResource;

/**
 * Tells tools not to flag fields that nothing reads, for every constant below at once; the javac
 * compiler itself ignores this key.
 */
@SuppressWarnings("unused")
public class GuiTextures extends Thread {

   // Squad
   public static final ResourceLocation SQUAD_CROWN = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_crown.png");


   // Character::Inventory
   public static final ResourceLocation FILTER_SELECTED_GRADIENT = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_selected_gradient.png");
   /**
    * The selected filter state has two files, a gradient and a background, while the plain and
    * hover states below have one file each.
    */
   public static final ResourceLocation FILTER_SELECTED_BG = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_selected_bg.png");

   /**
    * The plain and hover filter backgrounds are a pair that differs only by the _hover part of the
    * file name, in the same pda/inventory folder.
    */
   public static final ResourceLocation FILTER_BG = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_bg.png");
   public static final ResourceLocation FILTER_HOVER_BG = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_hover_bg.png");

   /**
    * Six category icons share one folder with the filter backgrounds. No array or list here groups
    * them, so a new category needs its own file in that folder and its own field.
    */
   public static final ResourceLocation FILTER_WEAPONS = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_weapons.png");
   public static final ResourceLocation FILTER_ARMOR = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_armor.png");
   public static final ResourceLocation FILTER_ARTS = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_arts.png");
   public static final ResourceLocation FILTER_ALL = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_all.png");
   public static final ResourceLocation FILTER_OTHER = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_other.png");
   public static final ResourceLocation FILTER_MEDS = new ResourceLocation("starwars", "textures/gui/pda/inventory/filter_meds.png");

   /**
    * These action images live in textures/gui/pda/inventory, not in textures/gui/inventory, where
    * INVENTORY_BG and its neighbours further down point.
    */
   public static final ResourceLocation INVENTORY_ACTION = new ResourceLocation("starwars", "textures/gui/pda/inventory/action.png");
   public static final ResourceLocation INVENTORY_ACTION_HOVER = new ResourceLocation("starwars", "textures/gui/pda/inventory/action_hover.png");

   // Character::Slots
   public static final ResourceLocation SLOT_CANT_EQUIP = new ResourceLocation("starwars", "textures/gui/pda/character/slot_cant_ecip.png");
   /**
    * Each equipment slot kind has its own image in pda/character. For example, SLOT_WEAPON
    * resolves to assets/starwars/textures/gui/pda/character/slot_weapon.png.
    */
   public static final ResourceLocation SLOT_WEAPON = new ResourceLocation("starwars", "textures/gui/pda/character/slot_weapon.png");
   public static final ResourceLocation SLOT_ARMOR = new ResourceLocation("starwars", "textures/gui/pda/character/slot_armor.png");
   public static final ResourceLocation SLOT_DETECTOR = new ResourceLocation("starwars", "textures/gui/pda/character/slot_detector.png");
   public static final ResourceLocation SLOT_FASTUSE = new ResourceLocation("starwars", "textures/gui/pda/character/slot_fastuse.png");
   public static final ResourceLocation SLOT_HEAD = new ResourceLocation("starwars", "textures/gui/pda/character/slot_head.png");
   public static final ResourceLocation SLOT_KNIFE = new ResourceLocation("starwars", "textures/gui/pda/character/slot_knife.png");

   /**
    * The can-equip image is declared after the slot kinds, apart from its cannot-equip counterpart
    * above them, but both point into the same pda/character folder. The order of declaration has
    * no effect because no initializer reads another field.
    */
   public static final ResourceLocation SLOT_CAN_EQUIP = new ResourceLocation("starwars", "textures/gui/pda/character/slot_can_equip.png");

   // Quests
   public static final ResourceLocation QUEST_DROPDOWN_BG = new ResourceLocation("starwars", "textures/gui/pda/quests/dropdown_bg.png");
   /**
    * The dropdown header and its hover state differ only by the _hover suffix in the file name.
    */
   public static final ResourceLocation QUEST_DROPDOWN_BG_HOVER = new ResourceLocation("starwars", "textures/gui/pda/quests/dropdown_bg_hover.png");

   /**
    * A dropdown element has three separate files: plain, hover and new. Each state is its own
    * image, not a tint of one.
    */
   public static final ResourceLocation QUEST_DROPDOWN_ELEMENT_BG = new ResourceLocation("starwars", "textures/gui/pda/quests/dropdown_element_bg.png");
   public static final ResourceLocation QUEST_DROPDOWN_ELEMENT_BG_HOVER = new ResourceLocation("starwars", "textures/gui/pda/quests/dropdown_element_bg_hover.png");
   public static final ResourceLocation QUEST_DROPDOWN_ELEMENT_BG_NEW = new ResourceLocation("starwars", "textures/gui/pda/quests/dropdown_element_bg_new.png");

   /**
    * Minus and plus are two separate small images in the quests folder, next to the dropdown
    * backgrounds.
    */
   public static final ResourceLocation QUEST_DROPDOWN_MINUS = new ResourceLocation("starwars", "textures/gui/pda/quests/dropdown_minus.png");
   public static final ResourceLocation QUEST_DROPDOWN_PLUS = new ResourceLocation("starwars", "textures/gui/pda/quests/dropdown_plus.png");

   // HUD
   public static final TextureResource HUD_BUTTON = new TextureResource("starwars", "textures/gui/hud/chat/hud_button.png", "hud_button");
   /**
    * In both HUD entries the third string repeats the file's base name without .png. If the file
    * is renamed, that key stays as written unless it is changed too.
    */
   public static final TextureResource HUD_BUTTON_ACTIVE = new TextureResource("starwars", "textures/gui/hud/chat/hud_button_active.png", "hud_button_active");

   // Other
   public static final ResourceLocation SCROLL = new ResourceLocation("starwars", "textures/gui/playermenu/scroll.png");
   /**
    * The vertical and horizontal scroll images sit in playermenu. NOTES_SCROLL and
    * INVENTORY_SCROLL further down point to different files in other folders.
    */
   public static final ResourceLocation SCROLL_HORIZONT = new ResourceLocation("starwars", "textures/gui/playermenu/scroll_horizont.png");

   // Settings
   public static final ResourceLocation SETTINGS_TOGGLE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/toggle.png");
   /**
    * File names in the settings folder use hyphens here but underscores for the square toggles
    * below, so a new path must copy the real file name exactly.
    */
   public static final ResourceLocation SETTINGS_TOGGLE_ACTIVE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/toggle-active.png");
   public static final ResourceLocation SETTINGS_TOGGLE_CIRCLE_DEFAULT = new ResourceLocation("starwars", "textures/gui/playermenu/settings/toggle-circle-default.png");
   /**
    * The toggle's circle has its own default and active files, separate from the toggle track
    * images above.
    */
   public static final ResourceLocation SETTINGS_TOGGLE_CIRCLE_ACTIVE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/toggle-circle-active.png");

   public static final ResourceLocation SETTINGS_SLIDER_LINE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/slider-line.png");

   /**
    * The selector's default image is named with a SETTINGS_ prefix and its active image without
    * one, yet both paths lie in playermenu/settings.
    */
   public static final ResourceLocation SETTINGS_BUTTON_SELECTOR_DEFAULT = new ResourceLocation("starwars", "textures/gui/playermenu/settings/button-selector-default.png");

public static final ResourceLocation BUTTON_SELECTOR_ACTIVE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/button-selector-active.png");
/**
 * The bind button has a default and an active file, the same two-state naming as the selector.
 */
public static final ResourceLocation BUTTON_BIND_DEFAULT = new ResourceLocation("starwars", "textures/gui/playermenu/settings/button-bind-default.png");
public static final ResourceLocation BUTTON_BIND_ACTIVE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/button-bind-active.png");
/**
 * The square toggle's two images are named by the boolean they show, false and true, not default
 * and active.
 */
public static final ResourceLocation SQUARE_TOGGLE_FALSE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/square_toggle_false.png");
public static final ResourceLocation SQUARE_TOGGLE_TRUE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/square_toggle_true.png");

/**
 * These arrows are in textures/gui/buttons. AUCTION_ARR_LEFT and AUCTION_ARR_RIGHT use the same
 * file names in pda/auction. ResourceLocation equality compares both namespace and path, so these
 * are distinct keys and distinct textures.
 */
public static final ResourceLocation ARROW_LEFT = new ResourceLocation("starwars", "textures/gui/buttons/arr_left.png");
public static final ResourceLocation ARROW_RIGHT = new ResourceLocation("starwars", "textures/gui/buttons/arr_right.png");
/**
 * The buttons folder holds many single images. Their fields are spread over several blocks of this
 * class, so search by path before adding a duplicate.
 */
public static final ResourceLocation BUTTONS_DOWN = new ResourceLocation("starwars", "textures/gui/buttons/buttons_down.png");
public static final ResourceLocation BUTTONS_RED_OB = new ResourceLocation("starwars", "textures/gui/buttons/buttons_red_ob.png");
public static final ResourceLocation BUTTONS_RED_GRADIENT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_red_gradient.png");
public static final ResourceLocation BUTTONS_DONAT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_donat.png");
public static final ResourceLocation BUTTONS_LINE = new ResourceLocation("starwars", "textures/gui/buttons/buttons_line.png");
/**
 * BUTTONS_ICON_BORDER and BUTTONS_BORDER, declared further down, are two different files in the
 * same buttons folder.
 */
public static final ResourceLocation BUTTONS_ICON_GRADIENT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_gradient.png");
public static final ResourceLocation BUTTONS_ICON_BORDER = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_border.png");

/**
 * The donate folder's DONATE_ICON_SZ and MODALS_ICON_SZ in the modals folder below are separate
 * files, so editing one image does not change the other.
 */
public static final ResourceLocation DONATE_CASE_ICON = new ResourceLocation("starwars", "textures/gui/donate/donate_case_icon.png");
public static final ResourceLocation DONATE_ICON_SZ = new ResourceLocation("starwars", "textures/gui/donate/donate_icon_sz.png");

/**
 * The generic modal set lives in textures/gui/modals. The squad modal fields below repeat its
 * roles (background, dark layer, close, text field) with their own files in pda/squad.
 */
public static final ResourceLocation MODALS_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_bg.png");
public static final ResourceLocation MODALS_DARK_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_dark_bg.png");
public static final ResourceLocation MODALS_CLOSE_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_close_bg.png");
public static final ResourceLocation MODALS_CLOSE_ICON = new ResourceLocation("starwars", "textures/gui/modals/modals_close_icon.png");
public static final ResourceLocation MODALS_TEXTFIELD_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_textfield_bg.png");
/**
 * The text field has a normal background and an error background as two images.
 */
public static final ResourceLocation MODALS_TEXTFIELD_ERROR = new ResourceLocation("starwars", "textures/gui/modals/modals_textfield_error.png");

/**
 * SQUAD_CROWN at the top of the class points into this same pda/squad folder even though it is
 * declared far from this block.
 */
public static final ResourceLocation SQUAD_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_bg.png");
public static final ResourceLocation SQUAD_MODAL_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_bg.png");
public static final ResourceLocation SQUAD_MODAL_TEXTFIELD_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_textfield_bg.png");
public static final ResourceLocation SQUAD_MODAL_DARK = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_dark.png");
public static final ResourceLocation SQUAD_QUICK_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_quick_bg.png");
public static final ResourceLocation SQUAD_HELP = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_help.png");
// A squad member's slot (gui.SquadButton): the slot, an empty one, one out of reach, and the mask drawn on it
public static final ResourceLocation SQUAD_BUTTON = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_button.png");
public static final ResourceLocation SQUAD_BUTTON_PLUS = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_button_plus.png");
public static final ResourceLocation SQUAD_BUTTON_NOSIGNAL = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_button_nosignal.png");
public static final ResourceLocation SQUAD_MASK = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_mask.png");
/**
 * The mask has a plain file and a green file in the squad folder.
 */
public static final ResourceLocation SQUAD_MASK_GREEN = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_mask_green.png");
/**
 * The squad modal's error text field is declared apart from its background at
 * SQUAD_MODAL_TEXTFIELD_BG. Both sit in the same folder, and declaration order does not matter
 * because each initializer stands alone.
 */
public static final ResourceLocation SQUAD_MODAL_TEXTFIELD_ERROR = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_textfield_error.png");
public static final ResourceLocation SQUAD_MODAL_CLOSE_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_close_bg.png");
public static final ResourceLocation SQUAD_MODAL_CLOSE_ICON = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_close_icon.png");

public static final ResourceLocation BUTTONS_BORDER = new ResourceLocation("starwars", "textures/gui/buttons/buttons_border.png");
/**
 * The modal slider is drawn from three files: the slider image, its background and a green
 * variant.
 */
public static final ResourceLocation MODALS_SLIDER = new ResourceLocation("starwars", "textures/gui/modals/modals_slider.png");
public static final ResourceLocation MODALS_SLIDER_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_slider_bg.png");
public static final ResourceLocation MODALS_SLIDER_GREEN = new ResourceLocation("starwars", "textures/gui/modals/modals_slider_green.png");
public static final ResourceLocation MODALS_ICON_SZ = new ResourceLocation("starwars", "textures/gui/modals/modals_icon_sz.png");
public static final ResourceLocation MODALS_CASE_LINE = new ResourceLocation("starwars", "textures/gui/modals/modals_case_line.png");
/**
 * The left and right gradients are two mirrored-name files rather than one image.
 */
public static final ResourceLocation MODALS_CASE_GRADIENT_LEFT = new ResourceLocation("starwars", "textures/gui/modals/modals_case_gradient_left.png");
public static final ResourceLocation MODALS_CASE_GRADIENT_RIGHT = new ResourceLocation("starwars", "textures/gui/modals/modals_case_gradient_right.png");


    /**
     * Inventory
     */
    public static final ResourceLocation DESC_LINE_SPLIT = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_split.png");
    /**
     * These description images share pda/inventory with the filter and action images declared near
     * the top.
     */
    public static final ResourceLocation DESC_LINE_EMPTY = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_empty.png");
    public static final ResourceLocation DESC_MOUSE = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_mouse.png");
    public static final ResourceLocation DESC_KEY = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_key.png");
    public static final ResourceLocation DESC_WEIGHT = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_weight.png");
    /**
     * The full line has separate plus and minus files, alongside the split and empty line images
     * above.
     */
    public static final ResourceLocation DESC_LINE_FULL_PLUS = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_full_plus.png");
    public static final ResourceLocation DESC_LINE_FULL_MINUS = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_full_minus.png");

    /**
     * NOTES MENU textures
     */
    public static final ResourceLocation NOTES_BG = new ResourceLocation("starwars", "textures/gui/notes/bg.png");
    /**
     * The notes tablet has a day file and a night file, two whole images rather than one tinted
     * image.
     */
    public static final ResourceLocation NOTES_TABLET_DAY = new ResourceLocation("starwars", "textures/gui/notes/notes_tablet_day.png");
    public static final ResourceLocation NOTES_TABLET_NIGHT = new ResourceLocation("starwars", "textures/gui/notes/notes_tablet_night.png");
    public static final ResourceLocation NOTES_SCROLL = new ResourceLocation("starwars", "textures/gui/notes/notes_scroll.png");
    public static final ResourceLocation NOTES_BUTTON_HOVER = new ResourceLocation("starwars", "textures/gui/notes/notes_button_hover.png");
    /**
     * The notes button has a hover image and a line image in textures/gui/notes.
     */
    public static final ResourceLocation NOTES_BUTTON_LINE = new ResourceLocation("starwars", "textures/gui/notes/notes_button_line.png");

    /**
     * Settings
     */
    public static final ResourceLocation SETTINGS_BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/settings/background.png");
    /**
     * This second settings block resolves to the same playermenu/settings folder as the toggle and
     * slider fields declared earlier.
     */
    public static final ResourceLocation SETTINGS_LINE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/line.png");

    /**
     * RECONNECT & LINK
     */
    public static final ResourceLocation RECONNECT = new ResourceLocation("starwars", "textures/gui/reconnect.png");
    /**
     * RECONNECT and LINK sit directly in textures/gui, with no subfolder.
     */
    public static final ResourceLocation LINK = new ResourceLocation("starwars", "textures/gui/link.png");

    /**
     * MAIN MENU
     */
    public static final ResourceLocation MAINMENU_BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/mainmenu/background.png");
    /**
     * MAINMENU_BACKGROUND and SETTINGS_BACKGROUND both name a background.png, but in different
     * folders, so they are different textures.
     */
    public static final ResourceLocation MAINMENU_LIGHT = new ResourceLocation("starwars", "textures/gui/playermenu/mainmenu/light.png");
    public static final ResourceLocation MAINMENU_FGM = new ResourceLocation("starwars", "textures/gui/playermenu/mainmenu/fgm.png");

    /**
     * PDA textures
     */
    public static final ResourceLocation HEADER_BG = new ResourceLocation("starwars", "textures/gui/pda/header_bg.png");
    /**
     * The PDA header images lie at the pda folder's root, while HEADER_MONEY further down lies in
     * textures/gui/header.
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
    /**
     * This second quests block uses the same pda/quests folder as the dropdown images declared
     * near the top.
     */
    public static final ResourceLocation QUEST_LINE = new ResourceLocation("starwars", "textures/gui/pda/quests/quest_line.png");
    public static final ResourceLocation QUEST_KEY_BG = new ResourceLocation("starwars", "textures/gui/pda/quests/quest_key_bg.png");

    /**
     * Auction
     */
    public static final ResourceLocation AUCTION_LUPA = new ResourceLocation("starwars", "textures/gui/pda/auction/lupa.png");
    /**
     * The auction images all lie in pda/auction, including arrow file names that also exist in the
     * buttons folder.
     */
    public static final ResourceLocation AUCTION_REFRESH = new ResourceLocation("starwars", "textures/gui/pda/auction/refresh.png");
    public static final ResourceLocation AUCTION_VIEW = new ResourceLocation("starwars", "textures/gui/pda/auction/view.png");
    public static final ResourceLocation AUCTION_ARR_LEFT = new ResourceLocation("starwars", "textures/gui/pda/auction/arr_left.png");
    public static final ResourceLocation AUCTION_ARR_RIGHT = new ResourceLocation("starwars", "textures/gui/pda/auction/arr_right.png");
    /**
     * The auction toggle has separate off and on files, unrelated to the settings toggle images.
     */
    public static final ResourceLocation AUCTION_TOOGLE_OFF = new ResourceLocation("starwars", "textures/gui/pda/auction/toogle_off.png");
    public static final ResourceLocation AUCTION_TOOGLE_ON = new ResourceLocation("starwars", "textures/gui/pda/auction/toogle_on.png");
    public static final ResourceLocation AUCTION_INFO = new ResourceLocation("starwars", "textures/gui/pda/auction/info.png");
    public static final ResourceLocation AUCTION_CLEAR_SEARCH = new ResourceLocation("starwars", "textures/gui/pda/auction/clear_search.png");
    public static final ResourceLocation AUCTION_PACKAGE = new ResourceLocation("starwars", "textures/gui/pda/auction/package.png");
    /**
     * AUCTION_LOADER is a different file from LOADER_BG and LOADER_LOGO in the loader folder
     * further down.
     */
    public static final ResourceLocation AUCTION_LOADER = new ResourceLocation("starwars", "textures/gui/pda/auction/loader.png");
    public static final ResourceLocation AUCTION_RUBLE = new ResourceLocation("starwars", "textures/gui/pda/auction/ruble.png");

   // Textures the screens bind by key (file key.png).
   public static final ResourceLocation BUTTONS_OB = new ResourceLocation("starwars", "textures/gui/buttons/buttons_ob.png");
   /**
    * The base, selected and hover images of this button are split across two blocks.
    * BUTTONS_OB_HOVER is declared further down, in the same buttons folder.
    */
   public static final ResourceLocation BUTTONS_OB_SELECTED = new ResourceLocation("starwars", "textures/gui/buttons/buttons_ob_selected.png");
   public static final ResourceLocation BUTTONS_GRADIENT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_gradient.png");
   /**
    * The body, header, tab and opacity images each live in their own single-file folder under
    * textures/gui.
    */
   public static final ResourceLocation BODY_BG = new ResourceLocation("starwars", "textures/gui/body/body_bg.png");
   public static final ResourceLocation HEADER_MONEY = new ResourceLocation("starwars", "textures/gui/header/header_money.png");
   public static final ResourceLocation TAB_CLOSE_BG = new ResourceLocation("starwars", "textures/gui/tab/tab_close_bg.png");
   /**
    * INVENTORY_BG, INVENTORY_SCROLL and INVENTORY_SLOT point to textures/gui/inventory, not the
    * pda/inventory folder used by the filter and description images.
    */
   public static final ResourceLocation INVENTORY_BG = new ResourceLocation("starwars", "textures/gui/inventory/inventory_bg.png");
   public static final ResourceLocation INVENTORY_SCROLL = new ResourceLocation("starwars", "textures/gui/inventory/inventory_scroll.png");
   public static final ResourceLocation INVENTORY_SLOT = new ResourceLocation("starwars", "textures/gui/inventory/inventory_slot.png");
   public static final ResourceLocation OPACITY_BG = new ResourceLocation("starwars", "textures/gui/opacity/opacity_bg.png");
   // The player menu's equipment slots: the slot, an empty slot's mark
   public static final gui.TextureResource SLOT_BACKGROUND = new gui.TextureResource("starwars", "textures/gui/playermenu/slot.png");
   /**
    * gui.TextureResource is the same class as the imported TextureResource. The qualified name
    * changes nothing, and this pair uses the constructor without the third key string.
    */
   public static final gui.TextureResource SLOT_EMPTY = new gui.TextureResource("starwars", "textures/gui/playermenu/slotempty.png");
   // Player trade
   public static final ResourceLocation PLAYER_TRADE_ICON = new ResourceLocation("starwars", "textures/gui/player_trade/player_trade_icon.png");
   /**
    * Player trade keeps its icon, ready icon, ready background and text field in
    * textures/gui/player_trade.
    */
   public static final ResourceLocation PLAYER_TRADE_ICON_READY = new ResourceLocation("starwars", "textures/gui/player_trade/player_trade_icon_ready.png");
   public static final ResourceLocation PLAYER_TRADE_BG_READY = new ResourceLocation("starwars", "textures/gui/player_trade/player_trade_bg_ready.png");
   public static final ResourceLocation PLAYER_TRADE_TEXTFIELD_BG = new ResourceLocation("starwars", "textures/gui/player_trade/player_trade_textfield_bg.png");
   /**
    * The request accept, reject and background images are in the shared buttons folder, not
    * player_trade.
    */
   public static final ResourceLocation BUTTONS_REQUEST_ACCEPT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_request_accept.png");
   public static final ResourceLocation BUTTONS_REQUEST_REJECT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_request_reject.png");
   public static final ResourceLocation BUTTONS_REQUEST_BG = new ResourceLocation("starwars", "textures/gui/buttons/buttons_request_bg.png");
   public static final ResourceLocation BUTTONS_ICON_PLAYER = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_player.png");
   /**
    * HUD_BLOWOUT lies in textures/gui/hud itself, one level above the chat folder of HUD_BUTTON.
    */
   public static final ResourceLocation HUD_BLOWOUT = new ResourceLocation("starwars", "textures/gui/hud/hud_blowout.png");
   /**
    * The dark and window backgrounds share textures/gui/background and use upper-case letters in
    * their file names, so the path must be copied exactly.
    */
   public static final ResourceLocation BACKGROUND_DARK = new ResourceLocation("starwars", "textures/gui/background/backgroundDark.png");
   public static final ResourceLocation BACKGROUND_WINDOW = new ResourceLocation("starwars", "textures/gui/background/backgroundWindow.png");
   /**
    * DEATH_BG, DEATH_BUTTON, DEATH_RED and DEATH_EFFECT all point into textures/gui/death, though
    * they are declared in separate blocks.
    */
   public static final ResourceLocation DEATH_BG = new ResourceLocation("starwars", "textures/gui/death/death_bg.png");

   // Textures the screens bind by key (file key.png).
   public static final ResourceLocation DEATH_BUTTON = new ResourceLocation("starwars", "textures/gui/death/death_button.png");

   // Textures the screens bind by key (file key.png).
   public static final ResourceLocation HUD_INTERACT_LABEL = new ResourceLocation("starwars", "textures/gui/hud/hud_interact_label.png");
   /**
    * The interact prompt is drawn from three files in hud: the label, the background and the key.
    */
   public static final ResourceLocation HUD_INTERACT_BG = new ResourceLocation("starwars", "textures/gui/hud/hud_interact_bg.png");
   public static final ResourceLocation HUD_INTERACT_KEY = new ResourceLocation("starwars", "textures/gui/hud/hud_interact_key.png");
   /**
    * The loader screen has a background and a logo as two files.
    */
   public static final ResourceLocation LOADER_BG = new ResourceLocation("starwars", "textures/gui/loader/loader_bg.png");
   public static final ResourceLocation LOADER_LOGO = new ResourceLocation("starwars", "textures/gui/loader/loader_logo.png");
   /**
    * This hover background has its own folder, backgroundHover, separate from the background
    * folder used above.
    */
   public static final ResourceLocation BACKGROUNDHOVER = new ResourceLocation("starwars", "textures/gui/backgroundHover/backgroundHover.png");
   public static final ResourceLocation BUTTONS_OB_HOVER = new ResourceLocation("starwars", "textures/gui/buttons/buttons_ob_hover.png");
   /**
    * The base button has a plain file and an _own file, two separate images.
    */
   public static final ResourceLocation BUTTONS_BASE = new ResourceLocation("starwars", "textures/gui/buttons/buttons_base.png");
   public static final ResourceLocation BUTTONS_BASE_OWN = new ResourceLocation("starwars", "textures/gui/buttons/buttons_base_own.png");
   /**
    * The icon comes in four files: notification, def, red and green. Each colour is a separate
    * image.
    */
   public static final ResourceLocation BUTTONS_ICON_NOTIFICATION = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_notification.png");
   public static final ResourceLocation BUTTONS_ICON_DEF = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_def.png");
   public static final ResourceLocation BUTTONS_ICON_RED = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_red.png");
   public static final ResourceLocation BUTTONS_ICON_GREEN = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_green.png");
   public static final ResourceLocation BUTTONS_LEADER = new ResourceLocation("starwars", "textures/gui/buttons/buttons_leader.png");
   /**
    * Online and offline are a pair of images that differ only in the last word of the file name.
    */
   public static final ResourceLocation BUTTONS_PLAYER_ONLINE = new ResourceLocation("starwars", "textures/gui/buttons/buttons_player_online.png");
   public static final ResourceLocation BUTTONS_PLAYER_OFFLINE = new ResourceLocation("starwars", "textures/gui/buttons/buttons_player_offline.png");
   public static final ResourceLocation BUTTONS_ICON_MAIN_BG = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_main_bg.png");
   public static final ResourceLocation BUTTONS_ICON_HOME = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_home.png");
   /**
    * BUTTONS_ARROW is a single file, distinct from the ARROW_LEFT and ARROW_RIGHT pair in the same
    * folder.
    */
   public static final ResourceLocation BUTTONS_ARROW = new ResourceLocation("starwars", "textures/gui/buttons/buttons_arrow.png");
   /**
    * The modtype and mod images live in two different folders, textures/gui/modtype and
    * textures/gui/mod.
    */
   public static final ResourceLocation MODTYPE_STROKE = new ResourceLocation("starwars", "textures/gui/modtype/modtype_stroke.png");
   public static final ResourceLocation MOD_LINE_C37 = new ResourceLocation("starwars", "textures/gui/mod/mod_line_c37.png");
   public static final ResourceLocation DEATH_RED = new ResourceLocation("starwars", "textures/gui/death/death_red.png");
   /**
    * DEATH_EFFECT closes the starwars entries. The field after it passes one string with no colon,
    * which ResourceLocation places in the default minecraft namespace, so it resolves to
    * assets/minecraft/textures/gui/container/beacon.png.
    */
   public static final ResourceLocation DEATH_EFFECT = new ResourceLocation("starwars", "textures/gui/death/death_effect.png");
   /** Minecraft's beacon screen sheet: gui/IconButton's 22-pixel button states lie in its row 219. */
   public static final ResourceLocation BUTTON = new ResourceLocation("textures/gui/container/beacon.png");
}
