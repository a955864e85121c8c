/*
 * Holds shared texture locations for the PDA screens, grouped by screen area: auction, dungeons,
 * barter, map elements, map zones and map marker icons. Every constant uses the starwars namespace
 * and a path under textures/gui/pda, so each one names a PNG inside that namespace's assets. The
 * fields are static and final and are built once when the class is first loaded. They hold no
 * other state, so any screen can read them in any order.
 */
package fgm;

import net.minecraft.util.ResourceLocation;

// Texture locations used by the PDA screens.
public class PdaTextures extends Thread {
	/**
	 * This texture lives in the auction folder even though it sits with the dungeon constants. The
	 * path is relative to the namespace root, so it names textures/gui/pda/auction/deadpoint.png
	 * there.
	 */
	public static final ResourceLocation DEADPOINT_TEXTURE = new ResourceLocation("starwars", "textures/gui/pda/auction/deadpoint.png");
	public static final ResourceLocation DUNGEON_MAP = new ResourceLocation("starwars", "textures/gui/pda/dungeons/dungeon_map.png");
	/**
	 * These are the plain, hover and selected forms of one icon. Their paths differ only in the
	 * file suffix, so another state needs its own constant and a matching file.
	 */
	public static final ResourceLocation DUNGEON_ICO = new ResourceLocation("starwars", "textures/gui/pda/dungeons/dungeon_ico.png");
	public static final ResourceLocation DUNGEON_ICO_HOVER = new ResourceLocation("starwars", "textures/gui/pda/dungeons/dungeon_ico_hover.png");
	public static final ResourceLocation DUNGEON_ICO_SELECTED = new ResourceLocation("starwars", "textures/gui/pda/dungeons/dungeon_ico_selected.png");
	/**
	 * The grey and yellow skulls are separate constants because a ResourceLocation names exactly
	 * one file.
	 */
	public static final ResourceLocation SKULL_GREY = new ResourceLocation("starwars", "textures/gui/pda/dungeons/skull_grey.png");
	public static final ResourceLocation SKULL_YELLOW = new ResourceLocation("starwars", "textures/gui/pda/dungeons/skull_yellow.png");
	public static final ResourceLocation DUNGEON_TIME_BG = new ResourceLocation("starwars", "textures/gui/pda/dungeons/dungeon_time_bg.png");
	/**
	 * The up and down chevrons point to two distinct files rather than to one image.
	 */
	public static final ResourceLocation CHEVRON_UP = new ResourceLocation("starwars", "textures/gui/pda/dungeons/chevron_up.png");
	public static final ResourceLocation CHEVRON_DOWN = new ResourceLocation("starwars", "textures/gui/pda/dungeons/chevron_down.png");
	public static final ResourceLocation SQUAD_MASK_GREEN = new ResourceLocation("starwars", "textures/gui/pda/dungeons/squad_mask_green.png");

	/**Barter textures*/
	public static final ResourceLocation BARTER_BG = new ResourceLocation("starwars", "textures/gui/pda/barter/barter_bg.png");
	/**
	 * Like the barter background above, this path points into the barter folder.
	 */
	public static final ResourceLocation BARTER_NAME = new ResourceLocation("starwars", "textures/gui/pda/barter/barter_name.png");

	/**map elem*/
	public static final ResourceLocation ICON_ME = new ResourceLocation("starwars", "textures/gui/pda/map/icon_me.png");
	/**
	 * This is the squad counterpart of ICON_ME, kept as its own file in the same map folder.
	 */
	public static final ResourceLocation ICON_ME_SQUAD = new ResourceLocation("starwars", "textures/gui/pda/map/icon_me_squad.png");
	public static final ResourceLocation MAP_TOOLTIP = new ResourceLocation("starwars", "textures/gui/pda/map/map_tooltip.png");
	public static final ResourceLocation SEARCH_ZONE = new ResourceLocation("starwars", "textures/gui/pda/map/search_zone.png");
	/**
	 * This is the active form of SEARCH_ZONE. The two paths differ only by the _active suffix.
	 */
	public static final ResourceLocation SEARCH_ZONE_ACTIVE = new ResourceLocation("starwars", "textures/gui/pda/map/search_zone_active.png");
	public static final ResourceLocation BG_BORDER = new ResourceLocation("starwars", "textures/gui/pda/map/bg_border.png");
	public static final ResourceLocation MAP_AIRDROP_BG = new ResourceLocation("starwars", "textures/gui/pda/map/map_airdrop_bg.png");
	public static final ResourceLocation QUESTION = new ResourceLocation("starwars", "textures/gui/pda/map/question.png");

	/**map zones*/
	public static final ResourceLocation MAP_ZONE_TRANSITION = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_transition.png");
	/**
	 * Each zone constant follows the pattern map_zone_ plus its zone name, with the field name
	 * mirroring the file name. Adding a zone type means adding both a file and a constant in that
	 * pattern.
	 */
	public static final ResourceLocation MAP_ZONE_TRIGGER = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_trigger.png");
	public static final ResourceLocation MAP_ZONE_ARTEFACT = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_artefact.png");
	public static final ResourceLocation MAP_ZONE_BIO = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_bio.png");
	public static final ResourceLocation MAP_ZONE_BLOWOUT = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_blowout.png");
	public static final ResourceLocation MAP_ZONE_PSY = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_psy.png");
	public static final ResourceLocation MAP_ZONE_RAD = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_rad.png");
	public static final ResourceLocation MAP_ZONE_SAVEZONE = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_savezone.png");
	public static final ResourceLocation MAP_ZONE_TERMO = new ResourceLocation("starwars", "textures/gui/pda/map/map_zone_termo.png");

	/**
	 * These three constants also resolve into the map folder, although no group header covers
	 * them.
	 */
	public static final ResourceLocation DECOR_HARVEST = new ResourceLocation("starwars", "textures/gui/pda/map/decor_harvest.png");
	public static final ResourceLocation SPOT_CREATIVE = new ResourceLocation("starwars", "textures/gui/pda/map/spot_creative.png");
	public static final ResourceLocation DEATH_ICON = new ResourceLocation("starwars", "textures/gui/pda/map/death_icon.png");

	//map marker icons
	public static final ResourceLocation ANOMALY = new ResourceLocation("starwars", "textures/gui/pda/map/Anomaly.png");
	/**
	 * Unlike the other files, the marker icon file names start with a capital letter. Each path
	 * string is passed exactly as written, case included.
	 */
	public static final ResourceLocation BANDIT = new ResourceLocation("starwars", "textures/gui/pda/map/Bandit.png");
	public static final ResourceLocation BOX = new ResourceLocation("starwars", "textures/gui/pda/map/Box.png");
	public static final ResourceLocation CW_BASE = new ResourceLocation("starwars", "textures/gui/pda/map/CwBase.png");
	public static final ResourceLocation DUNGEON = new ResourceLocation("starwars", "textures/gui/pda/map/Dungeon.png");
	public static final ResourceLocation MONSTER = new ResourceLocation("starwars", "textures/gui/pda/map/Monster.png");


}
