/*
 * Holds shared texture references for GUI drawing, all in the "starwars" resource domain and
 * grouped by folder under textures/gui. Every constant is static final, so each TextureResource is
 * built once, in declaration order, when the class is first initialized, and every reader sees
 * that same instance. The first ten use a three-argument constructor whose extra string repeats
 * the file's base name; the rest pass only domain and path.
 */
package fgm;

import gui.TextureResource;

// Texture constants for the HUD, death screen, notes, buttons and PDA squad views.
public class ModTextures extends Thread {
    /**
     * Red, blue and gray variants of one capture image sit side by side in
     * textures/gui/hud/capture; renaming a file means changing both its path and the third
     * argument, which matches the base name, e.g. capture_red.png gives capture_red.
     */
    public static final TextureResource CAPTURE_RED = new TextureResource("starwars", "textures/gui/hud/capture/capture_red.png", "capture_red");
    public static final TextureResource CAPTURE_BLUE = new TextureResource("starwars", "textures/gui/hud/capture/capture_blue.png", "capture_blue");
    public static final TextureResource CAPTURE_GRAY = new TextureResource("starwars", "textures/gui/hud/capture/capture_gray.png", "capture_gray");
    public static final TextureResource HUD_NEW_PNV = new TextureResource("starwars", "textures/gui/hud/hud_new_pnv.png", "hud_new_pnv");
    public static final TextureResource BLACK_FON = new TextureResource("starwars", "textures/gui/hud/black_fon.png", "black_fon");
    public static final TextureResource AIRDROP_BACKGROUND = new TextureResource("starwars", "textures/gui/hud/airdrop_background.png", "airdrop_background");
    /**
     * Death images come from textures/gui/death, a folder beside hud rather than inside it, and
     * still use the three-argument form.
     */
    public static final TextureResource DEATH_BG = new TextureResource("starwars", "textures/gui/death/death_bg.png", "death_bg");
    public static final TextureResource DEATH_RED = new TextureResource("starwars", "textures/gui/death/death_red.png", "death_red");
    public static final TextureResource DEATH_EFFECT = new TextureResource("starwars", "textures/gui/death/death_effect.png", "death_effect");
    public static final TextureResource DEATH_BUTTON = new TextureResource("starwars", "textures/gui/death/death_button.png", "death_button");
    /**
     * From here on the two-argument constructor is used, so no separate name string is passed;
     * what TextureResource does without one is decided in that class.
     */
    public static final TextureResource NOTES_BUTTON_HOVER = new TextureResource("starwars", "textures/gui/notes/notes_button_hover.png");
    public static final TextureResource NOTES_BUTTON_LINE = new TextureResource("starwars", "textures/gui/notes/notes_button_line.png");
    /**
     * The buttons_ob set has plain, hover and selected files, one per state, all sharing the
     * buttons_ob prefix.
     */
    public static final TextureResource BUTTONS_OB = new TextureResource("starwars", "textures/gui/buttons/buttons_ob.png");
    public static final TextureResource BUTTONS_OB_HOVER = new TextureResource("starwars", "textures/gui/buttons/buttons_ob_hover.png");
    public static final TextureResource BUTTONS_OB_SELECTED = new TextureResource("starwars", "textures/gui/buttons/buttons_ob_selected.png");
    public static final TextureResource BUTTONS_BASE = new TextureResource("starwars", "textures/gui/buttons/buttons_base.png");
    public static final TextureResource BUTTONS_BASE_OWN = new TextureResource("starwars", "textures/gui/buttons/buttons_base_own.png");
    public static final TextureResource BUTTONS_GRADIENT = new TextureResource("starwars", "textures/gui/buttons/buttons_gradient.png");
    public static final TextureResource BUTTONS_DOWN = new TextureResource("starwars", "textures/gui/buttons/buttons_down.png");
    /**
     * The icon family comes in default, red, green and notification variants, each a separate file
     * in the buttons folder.
     */
    public static final TextureResource BUTTONS_ICON_DEF = new TextureResource("starwars", "textures/gui/buttons/buttons_icon_def.png");
    public static final TextureResource BUTTONS_ICON_RED = new TextureResource("starwars", "textures/gui/buttons/buttons_icon_red.png");
    public static final TextureResource BUTTONS_ICON_GREEN = new TextureResource("starwars", "textures/gui/buttons/buttons_icon_green.png");
    public static final TextureResource BUTTONS_ICON_NOTIFICATION = new TextureResource("starwars", "textures/gui/buttons/buttons_icon_notification.png");
    public static final TextureResource BUTTONS_LEADER = new TextureResource("starwars", "textures/gui/buttons/buttons_leader.png");
    /**
     * The request textures split into a background plus separate accept and reject images, so each
     * part can be drawn on its own.
     */
    public static final TextureResource BUTTONS_REQUEST_BG = new TextureResource("starwars", "textures/gui/buttons/buttons_request_bg.png");
    public static final TextureResource BUTTONS_ICON_PLAYER = new TextureResource("starwars", "textures/gui/buttons/buttons_icon_player.png");
    public static final TextureResource BUTTONS_REQUEST_ACCEPT = new TextureResource("starwars", "textures/gui/buttons/buttons_request_accept.png");
    public static final TextureResource BUTTONS_REQUEST_REJECT = new TextureResource("starwars", "textures/gui/buttons/buttons_request_reject.png");
    public static final TextureResource BUTTONS_PLAYER_ONLINE = new TextureResource("starwars", "textures/gui/buttons/buttons_player_online.png");
    public static final TextureResource BUTTONS_PLAYER_OFFLINE = new TextureResource("starwars", "textures/gui/buttons/buttons_player_offline.png");

    /**
     * Though set apart by blank lines, these two still load from the same textures/gui/buttons
     * folder as the constants above.
     */
    public static final TextureResource BUTTONS_ICON_MAIN_BG = new TextureResource("starwars", "textures/gui/buttons/buttons_icon_main_bg.png");
    public static final TextureResource BUTTONS_ICON_HOME = new TextureResource("starwars", "textures/gui/buttons/buttons_icon_home.png");

    /**
     * PDA textures live under textures/gui/pda; BUTTON_TAB sits at that folder's top level while
     * map and squad images use their own subfolders.
     */
    public static final TextureResource BUTTON_TAB = new TextureResource("starwars", "textures/gui/pda/button_tab.png");
    public static final TextureResource BUTTON_MAP = new TextureResource("starwars", "textures/gui/pda/map/button_map.png");
    public static final TextureResource BUTTON_MAP_HOVER = new TextureResource("starwars", "textures/gui/pda/map/button_map_hover.png");
    /**
     * Squad images, including SQUAD_MASK, load from textures/gui/pda/squad; their constant names
     * drop the BUTTONS_ prefix used for the buttons folder.
     */
    public static final TextureResource SQUAD_BUTTON = new TextureResource("starwars", "textures/gui/pda/squad/squad_button.png");
    public static final TextureResource SQUAD_BUTTON_PLUS = new TextureResource("starwars", "textures/gui/pda/squad/squad_button_plus.png");
    public static final TextureResource SQUAD_BUTTON_NOSIGNAL = new TextureResource("starwars", "textures/gui/pda/squad/squad_button_nosignal.png");
    public static final TextureResource SQUAD_MASK = new TextureResource("starwars", "textures/gui/pda/squad/squad_mask.png");
}
