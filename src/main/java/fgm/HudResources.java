/*
 * Holds the head-up display textures as shared static constants, each built once from the same
 * "starwars" first argument, a PNG path under textures/gui/hud and a short key. Callers read the
 * fields directly and never need an instance. Because all fields are static final initializers,
 * the JVM builds them together, top to bottom, the first time any one of them is touched. If any
 * constructor call throws during that pass, class initialization fails with
 * ExceptionInInitializerError and every later access to this class throws NoClassDefFoundError.
 */
package fgm;

import gui.TextureResource;

/**
 * Every member is static, so the Thread supertype adds nothing to reading these constants, and the
 * fields are reachable without creating or starting a thread.
 */
public class HudResources extends Thread {

    /**
     * Each entry follows one pattern: the third argument repeats the file name from the path
     * without its directory or ".png" suffix, for example "textures/gui/hud/hud_bg.png" gives
     * "hud_bg". Renaming an image means changing both strings to keep them paired.
     */
    public static final TextureResource HUD_BG = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_bg.png", "hud_bg"
    );

    public static final TextureResource HEALTH = new TextureResource(
            "starwars",
            "textures/gui/hud/health.png", "health"
    );

    public static final TextureResource LINE = new TextureResource(
            "starwars",
            "textures/gui/hud/line.png", "line"
    );

    public static final TextureResource STAMINA = new TextureResource(
            "starwars",
            "textures/gui/hud/stamina.png", "stamina"
    );

    public static final TextureResource HEALTH_BACK = new TextureResource(
            "starwars",
            "textures/gui/hud/health_back.png", "health_back"
    );

    public static final TextureResource STAMINA_BACK = new TextureResource(
            "starwars",
            "textures/gui/hud/stamina_back.png", "stamina_back"
    );

    public static final TextureResource HEALTH_ICON = new TextureResource(
            "starwars",
            "textures/gui/hud/health_icon.png", "health_icon"
    );

    public static final TextureResource STAMINA_ICON = new TextureResource(
            "starwars",
            "textures/gui/hud/stamina_icon.png", "stamina_icon"
    );

    /**
     * Unlike its neighbours, this entry uses camel case in both the path and the key, so the exact
     * case of "typeAmmo" must match the file on disk.
     */
    public static final TextureResource TYPE_AMMO = new TextureResource(
            "starwars",
            "textures/gui/hud/typeAmmo.png", "typeAmmo"
    );

    public static final TextureResource RADAR = new TextureResource(
            "starwars",
            "textures/gui/hud/radar.png", "radar"
    );

    public static final TextureResource AZIMUT_ARROW = new TextureResource(
            "starwars",
            "textures/gui/hud/azimut_arrow.png", "azimut_arrow"
    );

    public static final TextureResource SQUAD_ONLINE = new TextureResource(
            "starwars",
            "textures/gui/hud/squad_online.png", "squad_online"
    );

    /**
     * This entry and the next read from the infection subfolder, while their keys omit that
     * folder, so the key is the bare file stem rather than the relative path.
     */
    public static final TextureResource INFECTION_BIO = new TextureResource(
            "starwars",
            "textures/gui/hud/infection/infection_bio.png", "infection_bio"
    );

    public static final TextureResource INFECTION_TERMO = new TextureResource(
            "starwars",
            "textures/gui/hud/infection/infection_termo.png", "infection_termo"
    );

    /**
     * This entry and the next share the hud_pnv stem; the second adds a suffix in both its file
     * and its key, so the two keys stay distinct.
     */
    public static final TextureResource HUD_PNV = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_pnv.png", "hud_pnv"
    );

    public static final TextureResource HUD_PNV_POMEHI = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_pnv_pomehi.png", "hud_pnv_pomehi"
    );
    /**
     * Like the entry before it, this initializer has no blank line above it, but it follows the
     * same pattern as all the others and runs in the same declaration-order pass.
     */
    public static final TextureResource HUD_INV_ICON = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_inv_icon.png", "hud_inv_icon"
    );

    public static final TextureResource HUD_BG_TOOLTIP = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_bg_tooltip.png", "hud_bg_tooltip"
    );

    /**
     * The effects_ images run from here through EFFECTS_HUNGER, each with its own file and key.
     * Their keys differ from the infection_ pair above, although two of the suffixes match.
     */
    public static final TextureResource EFFECTS_ELLIPSE = new TextureResource(
            "starwars",
            "textures/gui/hud/effects_ellipse.png", "effects_ellipse"
    );

    public static final TextureResource EFFECTS_TERMO = new TextureResource(
            "starwars",
            "textures/gui/hud/effects_termo.png", "effects_termo"
    );

    public static final TextureResource EFFECTS_BIO = new TextureResource(
            "starwars",
            "textures/gui/hud/effects_bio.png", "effects_bio"
    );

    public static final TextureResource EFFECTS_RADIATION = new TextureResource(
            "starwars",
            "textures/gui/hud/effects_radiation.png", "effects_radiation"
    );

    public static final TextureResource EFFECTS_PSY = new TextureResource(
            "starwars",
            "textures/gui/hud/effects_psy.png", "effects_psy"
    );

    public static final TextureResource EFFECTS_WEIGHT = new TextureResource(
            "starwars",
            "textures/gui/hud/effects_weight.png", "effects_weight"
    );

    public static final TextureResource EFFECTS_HUNGER = new TextureResource(
            "starwars",
            "textures/gui/hud/effects_hunger.png", "effects_hunger"
    );

    public static final TextureResource NOTIFICATION_BG = new TextureResource(
            "starwars",
            "textures/gui/hud/notification_bg.png", "notification_bg"
    );

    public static final TextureResource NOTIFICATION_KEY = new TextureResource(
            "starwars",
            "textures/gui/hud/notification_key.png", "notification_key"
    );

    /**
     * This entry and the next both sit directly under textures/gui/hud, and each key repeats its
     * file stem.
     */
    public static final TextureResource CROSSHAIR = new TextureResource(
            "starwars",
            "textures/gui/hud/crosshair.png", "crosshair"
    );

    public static final TextureResource HITMARKER = new TextureResource(
            "starwars",
            "textures/gui/hud/hitmarker.png", "hitmarker"
    );

    public static final TextureResource DAMAGE_INDICATION = new TextureResource(
            "starwars",
            "textures/gui/hud/damage_indication.png", "damage_indication"
    );

    public static final TextureResource HUD_INTERACT_KEY = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_interact_key.png", "hud_interact_key"
    );

    public static final TextureResource HUD_INTERACT_BG = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_interact_bg.png", "hud_interact_bg"
    );

    public static final TextureResource HUD_INTERACT_LABEL = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_interact_label.png", "hud_interact_label"
    );

    public static final TextureResource HUD_QUEST_BG = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_quest_bg.png", "hud_quest_bg"
    );

    public static final TextureResource HUD_QUEST_ICON = new TextureResource(
            "starwars",
            "textures/gui/hud/hud_quest_icon.png", "hud_quest_icon"
    );

    /**
     * The three capture_ entries come from the capture subfolder and, as with the infection pair,
     * their keys drop the folder name.
     */
    public static final TextureResource CAPTURE_BG_UP_LEFT = new TextureResource(
            "starwars",
            "textures/gui/hud/capture/capture_bg_up_left.png", "capture_bg_up_left"
    );

    public static final TextureResource CAPTURE_BG_UP_RIGHT = new TextureResource(
            "starwars",
            "textures/gui/hud/capture/capture_bg_up_right.png", "capture_bg_up_right"
    );

    /**
     * This is the last of the 38 constants, so it is the final object built when the class
     * initializes.
     */
    public static final TextureResource CAPTURE_BG_DOWN = new TextureResource(
            "starwars",
            "textures/gui/hud/capture/capture_bg_down.png", "capture_bg_down"
    );

}
