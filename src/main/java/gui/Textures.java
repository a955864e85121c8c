package gui;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * The mod's textures: the locations of its screens' textures, and its item icons, by number (icon n
 * is the sprite "fgm:items/n" of the item atlas).
 */
public class Textures {
    /** The mod's item icons. */
    public static final Textures INSTANCE = new Textures("fgm:items/");

    /** The inventory window's background, its scroll bar and a slot's frame. */
    public static final ResourceLocation BACKGROUND = new ResourceLocation("fgm", "textures/gui/inventory/background.png");
    /** The expedition screen: the squad backdrop, the dungeon map, the cooldown bar, the difficulty skulls, the danger marks. */
    public static final ResourceLocation SQUAD_BG = new ResourceLocation("starwars", "textures/gui/expedition/squad_bg.png");
    public static final ResourceLocation DUNGEON_MAP = new ResourceLocation("starwars", "textures/gui/expedition/dungeon_map.png");
    public static final ResourceLocation DUNGEON_TIME_BG = new ResourceLocation("starwars", "textures/gui/expedition/dungeon_time_bg.png");
    public static final ResourceLocation SKULL_YELLOW = new ResourceLocation("starwars", "textures/gui/expedition/skull_yellow.png");
    public static final ResourceLocation SKULL_GREY = new ResourceLocation("starwars", "textures/gui/expedition/skull_grey.png");
    public static final ResourceLocation CHARACTER_VISUAL = new ResourceLocation("starwars", "textures/gui/expedition/character_visual.png");
    /** The map flag on the HUD's compass (the art is missing). */
    public static final ResourceLocation FLAG = new ResourceLocation("starwars", "textures/gui/hud/flag.png");
    public static final ResourceLocation SCROLL = new ResourceLocation("fgm", "textures/gui/inventory/scroll.png");
    /** The clans' territory page: the search box, the divider line, the hover tip's box. */
    public static final ResourceLocation SEARCH = new ResourceLocation("starwars", "textures/gui/clans/search.png");
    public static final ResourceLocation LINE = new ResourceLocation("starwars", "textures/gui/clans/line.png");
    public static final ResourceLocation HOVER = new ResourceLocation("starwars", "textures/gui/buttons/ob_hover.png");
    public static final ResourceLocation SLOT = new ResourceLocation("fgm", "textures/gui/inventory/slot.png");
    /** The font tool's icon. */
    public static final ResourceLocation FONT = load("font");
    /** The block whose icons the mod's block parts take by default (the panels' supports, the connector hooks). */
    public static final net.minecraft.block.Block DEFAULT = DefaultEntries.connectorBlock;

    private final String prefix;

    public Textures(String prefix) {
        this.prefix = prefix;
    }

    /** The location of the mod's GUI texture of that name (textures/gui/NAME.png). */
    public static ResourceLocation load(String name) {
        return new ResourceLocation("fgm", "textures/gui/" + name + ".png");
    }

    /** The icon of that number, registered in the atlas an item's registerIcons is handed (the game's item atlas). */
    public IIcon getIcon(IIconRegister atlas, int index) {
        return atlas.registerIcon(prefix + index);
    }
}
