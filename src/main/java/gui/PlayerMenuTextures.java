/*
 * Holds shared texture references for the player menu, PDA, clan, trade and inventory screens as
 * public static final ResourceLocation constants. Drawing code can bind one shared object instead
 * of building a path string each time. Each constant pairs an asset domain with a path under that
 * domain's textures folder. Minecraft resolves that pair to a file in the assets folder. All
 * values are set when the class is first loaded, and because the fields are final they never
 * change afterwards.
 */
package gui;

import net.minecraft.util.ResourceLocation;

/**
 * Only static constants are declared. Nothing here overrides Thread's methods, so the constants
 * are read through the class name with no instance needed.
 */
public class PlayerMenuTextures extends Thread {
	
    /**
     * The first constructor argument is the asset domain, so this resolves to
     * assets/starwars/textures/gui/playermenu/slotdetector.png. The three constants below follow
     * the same pattern in the same folder.
     */
    public static final ResourceLocation SLOT_DETECTOR = new ResourceLocation("starwars", "textures/gui/playermenu/slotdetector.png");
    public static final ResourceLocation SLOT_FAST_USE = new ResourceLocation("starwars", "textures/gui/playermenu/slotfastuse.png");
    public static final ResourceLocation SLOT_CONTS = new ResourceLocation("starwars", "textures/gui/playermenu/slotconts.png");
    public static final ResourceLocation SLOT_ATTR = new ResourceLocation("starwars", "textures/gui/playermenu/slotattr.png");
    /**
     * Character slot images from pda/character come as separate files for each look: background,
     * gradient, stroke, hover, used and used-hover. Adding a new look means adding a new image and
     * a new constant.
     */
    public static final ResourceLocation SLOT_BG = new ResourceLocation("starwars", "textures/gui/pda/character/slot_bg.png");
    public static final ResourceLocation SLOT_GRADIENT = new ResourceLocation("starwars", "textures/gui/pda/character/slot_gradient.png");
    public static final ResourceLocation SLOT_STROKE = new ResourceLocation("starwars", "textures/gui/pda/character/slot_stroke.png");
    public static final ResourceLocation SLOT_BG_HOVER = new ResourceLocation("starwars", "textures/gui/pda/character/slot_bg_hover.png");
    public static final ResourceLocation SLOT_BG_USED_HOVER = new ResourceLocation("starwars", "textures/gui/pda/character/slot_bg_used_hover.png");
    public static final ResourceLocation SLOT_BG_USED = new ResourceLocation("starwars", "textures/gui/pda/character/slot_bg_used.png");
    public static final ResourceLocation SLOT_ARTS = new ResourceLocation("starwars", "textures/gui/pda/character/slot_arts.png");
    public static final ResourceLocation SLOT_NULL = new ResourceLocation("starwars", "textures/gui/pda/character/slot_null.png");
    /**
     * CLANS_REFRESH lives in its own clans folder, apart from the other clan images, which sit
     * under playermenu further down.
     */
    public static final ResourceLocation CLANS_REFRESH = new ResourceLocation("starwars", "textures/gui/clans/clans_refresh.png");
    /**
     * These frame textures sit directly in the pda folder rather than a subfolder. Moving an image
     * means changing its path here.
     */
    public static final ResourceLocation BODY_BG = new ResourceLocation("starwars", "textures/gui/pda/body_bg.png");
    public static final ResourceLocation TAB_CLOSE_BG = new ResourceLocation("starwars", "textures/gui/pda/tab_close_bg.png");
    public static final ResourceLocation OPACITY_BG = new ResourceLocation("starwars", "textures/gui/pda/opacity_bg.png");
    public static final ResourceLocation BODY_BG_BARTER = new ResourceLocation("starwars", "textures/gui/pda/body_bg_barter.png");
    public static final ResourceLocation BUTTONS_ARROW = new ResourceLocation("starwars", "textures/gui/buttons/buttons_arrow.png");
    public static final ResourceLocation MODTYPE_STROKE = new ResourceLocation("starwars", "textures/gui/pda/character/modtype_stroke.png");
    public static final ResourceLocation MOD_LINE_C37 = new ResourceLocation("starwars", "textures/gui/pda/character/mod_line_c37.png");
    /**
     * These paths keep mixed-case file names exactly as written. Jar entries are matched
     * case-sensitively, so a renamed image must be matched letter for letter here.
     */
    public static final ResourceLocation CLANS_BACKGROUND_TOP = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansBackgroundTop.png");
    public static final ResourceLocation CLANS_LINE = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansLine.png");
    public static final ResourceLocation CLANS_NICK_FIELD = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansNickFeeld.png");
    /**
     * MISC and SCROLL use the customnpcs domain rather than starwars. They only resolve when that
     * domain's assets are among the loaded resources.
     */
    public static final ResourceLocation MISC = new ResourceLocation("customnpcs", "textures/gui/misc.png");
    public static final ResourceLocation SCROLL = new ResourceLocation("customnpcs", "textures/gui/scroll.png");
    public static final ResourceLocation ACTIVE_SLOT = new ResourceLocation("starwars", "textures/gui/playermenu/activeSlot.png");
    public static final ResourceLocation INACTIVE_SLOT = new ResourceLocation("starwars", "textures/gui/playermenu/inactiveSlot.png");
    public static final ResourceLocation CLANS_PUNKTS = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansPunkts.png");
    public static final ResourceLocation EDITOR_BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/editor/editor_background.png");
    /**
     * Trade screen images come from a separate trade folder. Each ready variant is its own file
     * beside its base image.
     */
    public static final ResourceLocation TRADE_BG_READY = new ResourceLocation("starwars", "textures/gui/trade/player_trade_bg_ready.png");
    public static final ResourceLocation TRADE_ICON = new ResourceLocation("starwars", "textures/gui/trade/player_trade_icon.png");
    public static final ResourceLocation TRADE_ICON_READY = new ResourceLocation("starwars", "textures/gui/trade/player_trade_icon_ready.png");
    public static final ResourceLocation TRADE_TEXTFIELD_BG = new ResourceLocation("starwars", "textures/gui/trade/player_trade_textfield_bg.png");
    /**
     * These come from pda/inventory, except HEADER_MONEY, which comes from the pda folder itself.
     */
    public static final ResourceLocation SLOT_COUNT_BG = new ResourceLocation("starwars", "textures/gui/pda/inventory/slot_count_bg.png");
    public static final ResourceLocation HEADER_MONEY = new ResourceLocation("starwars", "textures/gui/pda/header_money.png");
    public static final ResourceLocation INVENTORY_BG = new ResourceLocation("starwars", "textures/gui/pda/inventory/inventory_bg.png");
    public static final ResourceLocation INVENTORY_SLOT = new ResourceLocation("starwars", "textures/gui/pda/inventory/inventory_slot.png");
    public static final ResourceLocation INVENTORY_SCROLL = new ResourceLocation("starwars", "textures/gui/pda/inventory/inventory_scroll.png");
    public static final ResourceLocation DESC_BG = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_bg.png");
	
}
