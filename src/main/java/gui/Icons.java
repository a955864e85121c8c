package gui;

import net.minecraft.util.ResourceLocation;

/** The textures of the mod's list widgets: a list's background and a row's highlight. */
public final class Icons {
    public static final ResourceLocation BACKGROUND = new ResourceLocation("fgm", "textures/gui/list/background.png");
    public static final ResourceLocation highlightTexture = new ResourceLocation("fgm", "textures/gui/list/highlight.png");

    /** The decor stash screen (StashScreen): its backdrop, info panel, key hints, weight icon and fade-in overlay. */
    public static final ResourceLocation BODY_BG = GuiTextures.BODY_BG;
    /** The auction row's "look closer" icon (the art is missing). */
    public static final ResourceLocation VIEW = new ResourceLocation("starwars", "textures/gui/auction/view.png");
    public static final ResourceLocation STASH_INFO = new ResourceLocation("starwars", "textures/gui/stash/stash_info.png");
    public static final ResourceLocation TAB_CLOSE_BG = new ResourceLocation("starwars", "textures/gui/stash/tab_close_bg.png");
    public static final ResourceLocation SQUAD_QUICK_BG = new ResourceLocation("starwars", "textures/gui/stash/squad_quick_bg.png");
    public static final ResourceLocation HEADER_WEIGHT = new ResourceLocation("starwars", "textures/gui/stash/header_weight.png");
    public static final ResourceLocation OPACITY_BG = new ResourceLocation("starwars", "textures/gui/stash/opacity_bg.png");

    /** The zone type screen's backdrop (the editors' background, as ZoneEditorScreen names it). */
    public static final ResourceLocation background = new ResourceLocation("starwars", "textures/gui/playermenu/editor/editor_background.png");
    /** The NPC dialog's backdrop, the line under its text and its text's scroll bar (GuiNpcDialog). */
    /** The party screen's panel (PartyScreen). */
    public static final ResourceLocation panelBackground = new ResourceLocation("starwars", "textures/gui/playermenu/panel_background.png");
    public static final ResourceLocation dialogBackground = new ResourceLocation("starwars", "textures/gui/dialog/dialog_bg.png");
    public static final ResourceLocation dialogLine = new ResourceLocation("starwars", "textures/gui/dialog/dialog_line.png");
    public static final ResourceLocation inventoryScroll = new ResourceLocation("starwars", "textures/gui/inventory/inventory_scroll.png");

    private Icons() {
    }

    /** Binds the icon of that name (a fold-out panel's chevron: its position says which way it points). */
    public static void drawIcon(String name, IconPosition position) {
        fgm.TextureManager.bindTexture(name, new ResourceLocation("starwars", "textures/gui/icons/" + name + ".png"));
    }
}
