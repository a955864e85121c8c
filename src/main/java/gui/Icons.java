package gui;

import net.minecraft.util.ResourceLocation;

/** The textures of the mod's list widgets: a list's background and a row's highlight. */
public final class Icons {
    public static final ResourceLocation BACKGROUND = new ResourceLocation("fgm", "textures/gui/list/background.png");
    public static final ResourceLocation highlightTexture = new ResourceLocation("fgm", "textures/gui/list/highlight.png");

    /** The decor stash screen (StashScreen): its backdrop, info panel, key hints, weight icon and fade-in overlay. */
    public static final ResourceLocation BODY_BG = GuiTextures.BODY_BG;
    public static final ResourceLocation STASH_INFO = new ResourceLocation("starwars", "textures/gui/stash/stash_info.png");
    public static final ResourceLocation TAB_CLOSE_BG = new ResourceLocation("starwars", "textures/gui/stash/tab_close_bg.png");
    public static final ResourceLocation SQUAD_QUICK_BG = new ResourceLocation("starwars", "textures/gui/stash/squad_quick_bg.png");
    public static final ResourceLocation HEADER_WEIGHT = new ResourceLocation("starwars", "textures/gui/stash/header_weight.png");
    public static final ResourceLocation OPACITY_BG = new ResourceLocation("starwars", "textures/gui/stash/opacity_bg.png");

    private Icons() {
    }
}
