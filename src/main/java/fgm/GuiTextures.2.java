package fgm;

/**
 * Shared texture locations for the "starwars" GUI screens. Being static final, each is built once
 * when the class loads, so screens can reuse them instead of allocating a new ResourceLocation on
 * every draw.
 */
public class GuiTextures extends Thread {

/**
 * Each path must match the asset file name exactly. This group mixes hyphens
 * (button-selector-active) and underscores (square_toggle_false), so leave names as they are
 * unless the files are renamed too.
 */
public static final ResourceLocation BUTTON_SELECTOR_ACTIVE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/button-selector-active.png");
public static final ResourceLocation BUTTON_BIND_DEFAULT = new ResourceLocation("starwars", "textures/gui/playermenu/settings/button-bind-default.png");
public static final ResourceLocation BUTTON_BIND_ACTIVE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/button-bind-active.png");
public static final ResourceLocation SQUARE_TOGGLE_FALSE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/square_toggle_false.png");
public static final ResourceLocation SQUARE_TOGGLE_TRUE = new ResourceLocation("starwars", "textures/gui/playermenu/settings/square_toggle_true.png");

public static final ResourceLocation BUTTONS_RED_OB = new ResourceLocation("starwars", "textures/gui/buttons/buttons_red_ob.png");
public static final ResourceLocation BUTTONS_RED_GRADIENT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_red_gradient.png");
public static final ResourceLocation BUTTONS_DONAT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_donat.png");
public static final ResourceLocation BUTTONS_LINE = new ResourceLocation("starwars", "textures/gui/buttons/buttons_line.png");
public static final ResourceLocation BUTTONS_ICON_GRADIENT = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_gradient.png");
public static final ResourceLocation BUTTONS_ICON_BORDER = new ResourceLocation("starwars", "textures/gui/buttons/buttons_icon_border.png");

public static final ResourceLocation DONATE_CASE_ICON = new ResourceLocation("starwars", "textures/gui/donate/donate_case_icon.png");
public static final ResourceLocation DONATE_ICON_SZ = new ResourceLocation("starwars", "textures/gui/donate/donate_icon_sz.png");

public static final ResourceLocation MODALS_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_bg.png");
public static final ResourceLocation MODALS_DARK_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_dark_bg.png");
public static final ResourceLocation MODALS_CLOSE_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_close_bg.png");
public static final ResourceLocation MODALS_CLOSE_ICON = new ResourceLocation("starwars", "textures/gui/modals/modals_close_icon.png");
public static final ResourceLocation MODALS_TEXTFIELD_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_textfield_bg.png");
public static final ResourceLocation MODALS_TEXTFIELD_ERROR = new ResourceLocation("starwars", "textures/gui/modals/modals_textfield_error.png");

/**
 * The squad screen has its own modal, textfield and close textures under pda/squad. Swapping a
 * MODALS_* file does not change how squad modals look.
 */
public static final ResourceLocation SQUAD_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_bg.png");
public static final ResourceLocation SQUAD_MODAL_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_bg.png");
public static final ResourceLocation SQUAD_MODAL_TEXTFIELD_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_textfield_bg.png");
public static final ResourceLocation SQUAD_MODAL_DARK = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_dark.png");
public static final ResourceLocation SQUAD_QUICK_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_quick_bg.png");
public static final ResourceLocation SQUAD_HELP = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_help.png");
public static final ResourceLocation SQUAD_MODAL_TEXTFIELD_ERROR = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_textfield_error.png");
public static final ResourceLocation SQUAD_MODAL_CLOSE_BG = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_close_bg.png");
public static final ResourceLocation SQUAD_MODAL_CLOSE_ICON = new ResourceLocation("starwars", "textures/gui/pda/squad/squad_modal_close_icon.png");

/**
 * This constant is grouped with the modal entries but its file is in the buttons folder, like the
 * BUTTONS_* group above.
 */
public static final ResourceLocation BUTTONS_BORDER = new ResourceLocation("starwars", "textures/gui/buttons/buttons_border.png");
public static final ResourceLocation MODALS_SLIDER = new ResourceLocation("starwars", "textures/gui/modals/modals_slider.png");
public static final ResourceLocation MODALS_SLIDER_BG = new ResourceLocation("starwars", "textures/gui/modals/modals_slider_bg.png");
public static final ResourceLocation MODALS_SLIDER_GREEN = new ResourceLocation("starwars", "textures/gui/modals/modals_slider_green.png");
public static final ResourceLocation MODALS_ICON_SZ = new ResourceLocation("starwars", "textures/gui/modals/modals_icon_sz.png");
public static final ResourceLocation MODALS_CASE_LINE = new ResourceLocation("starwars", "textures/gui/modals/modals_case_line.png");
public static final ResourceLocation MODALS_CASE_GRADIENT_LEFT = new ResourceLocation("starwars", "textures/gui/modals/modals_case_gradient_left.png");
public static final ResourceLocation MODALS_CASE_GRADIENT_RIGHT = new ResourceLocation("starwars", "textures/gui/modals/modals_case_gradient_right.png");


/**
 * The slot textures live directly in playermenu, one level above the settings folder used at the
 * top. Moving them into settings would break these paths.
 */
public static final ResourceLocation SLOT_ARMOR= new ResourceLocation("starwars", "textures/gui/playermenu/slotarmor.png");
public static final ResourceLocation SLOT_HEAD = new ResourceLocation("starwars", "textures/gui/playermenu/slothead.png");
public static final ResourceLocation SLOT_WEAPON = new ResourceLocation("starwars", "textures/gui/playermenu/slotweapon.png");


}
