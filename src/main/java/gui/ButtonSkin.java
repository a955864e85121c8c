package gui;

/**
 * Skin defaults of the scene entities.
 */
public class ButtonSkin {
    /** The tint a scene entity starts with: opaque white, which leaves its colours as they are. */
    public static final Color DEFAULT_ALPHA = new Color(1.0, 1.0, 1.0, 1.0);
    /** The clan list screen's textures (gui/ClanSearchScreen): its background, scroll track, search box, leader mark, divider and bars. */
    public static final net.minecraft.util.ResourceLocation TEXTURE_BG = new net.minecraft.util.ResourceLocation("starwars", "textures/gui/clans/clans_bg.png");
    public static final net.minecraft.util.ResourceLocation TEXTURE_SCROLL = new net.minecraft.util.ResourceLocation("starwars", "textures/gui/clans/clans_scroll.png");
    public static final net.minecraft.util.ResourceLocation TEXTURE_SEARCH = new net.minecraft.util.ResourceLocation("starwars", "textures/gui/clans/clans_search.png");
    public static final net.minecraft.util.ResourceLocation TEXTURE_LEADER = new net.minecraft.util.ResourceLocation("starwars", "textures/gui/clans/clans_leader.png");
    public static final net.minecraft.util.ResourceLocation TEXTURE_LINE = new net.minecraft.util.ResourceLocation("starwars", "textures/gui/clans/clans_line.png");
    public static final net.minecraft.util.ResourceLocation TEXTURE_BR_MAX = new net.minecraft.util.ResourceLocation("starwars", "textures/gui/clans/clans_br_max.png");
    public static final net.minecraft.util.ResourceLocation TEXTURE_BR = new net.minecraft.util.ResourceLocation("starwars", "textures/gui/clans/clans_br.png");
}
