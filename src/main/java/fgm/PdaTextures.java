package fgm;

// Texture locations used by the PDA screens.
public class PdaTextures extends Thread {
	/**
	 * This file lives in the auction folder, not with the dungeon textures that follow. Moving
	 * either the image or this constant does not move the other.
	 */
	public static final TextureLocation DEADPOINT_TEXTURE = new TextureLocation("starwars", "textures/gui/pda/auction/deadpoint.png");
	/**
	 * All entries share the "starwars" namespace and the textures/gui/pda/ prefix. A new texture
	 * must sit under that prefix in the same namespace to be found by the same path pattern.
	 */
	public static final TextureLocation DUNGEON_MAP = new TextureLocation("starwars", "textures/gui/pda/dungeons/dungeon_map.png");
	public static final TextureLocation DUNGEON_ICO = new TextureLocation("starwars", "textures/gui/pda/dungeons/dungeon_ico.png");
	public static final TextureLocation DUNGEON_ICO_HOVER = new TextureLocation("starwars", "textures/gui/pda/dungeons/dungeon_ico_hover.png");
	public static final TextureLocation DUNGEON_ICO_SELECTED = new TextureLocation("starwars", "textures/gui/pda/dungeons/dungeon_ico_selected.png");
	public static final TextureLocation SKULL_GREY = new TextureLocation("starwars", "textures/gui/pda/dungeons/skull_grey.png");
	public static final TextureLocation SKULL_YELLOW = new TextureLocation("starwars", "textures/gui/pda/dungeons/skull_yellow.png");
	public static final TextureLocation DUNGEON_TIME_BG = new TextureLocation("starwars", "textures/gui/pda/dungeons/dungeon_time_bg.png");
	public static final TextureLocation CHEVRON_UP = new TextureLocation("starwars", "textures/gui/pda/dungeons/chevron_up.png");
	public static final TextureLocation CHEVRON_DOWN = new TextureLocation("starwars", "textures/gui/pda/dungeons/chevron_down.png");
	public static final TextureLocation SQUAD_MASK_GREEN = new TextureLocation("starwars", "textures/gui/pda/dungeons/squad_mask_green.png");

	/**Barter textures*/
	public static final TextureLocation BARTER_BG = new TextureLocation("starwars", "textures/gui/pda/barter/barter_bg.png");
	public static final TextureLocation BARTER_NAME = new TextureLocation("starwars", "textures/gui/pda/barter/barter_name.png");

	/**map elem*/
	public static final TextureLocation ICON_ME = new TextureLocation("starwars", "textures/gui/pda/map/icon_me.png");
	public static final TextureLocation ICON_ME_SQUAD = new TextureLocation("starwars", "textures/gui/pda/map/icon_me_squad.png");
	public static final TextureLocation MAP_TOOLTIP = new TextureLocation("starwars", "textures/gui/pda/map/map_tooltip.png");
	public static final TextureLocation SEARCH_ZONE = new TextureLocation("starwars", "textures/gui/pda/map/search_zone.png");
	public static final TextureLocation SEARCH_ZONE_ACTIVE = new TextureLocation("starwars", "textures/gui/pda/map/search_zone_active.png");
	public static final TextureLocation BG_BORDER = new TextureLocation("starwars", "textures/gui/pda/map/bg_border.png");
	public static final TextureLocation MAP_AIRDROP_BG = new TextureLocation("starwars", "textures/gui/pda/map/map_airdrop_bg.png");
	public static final TextureLocation QUESTION = new TextureLocation("starwars", "textures/gui/pda/map/question.png");

	/**map zones*/
	public static final TextureLocation MAP_ZONE_TRANSITION = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_transition.png");
	public static final TextureLocation MAP_ZONE_TRIGGER = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_trigger.png");
	public static final TextureLocation MAP_ZONE_ARTEFACT = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_artefact.png");
	public static final TextureLocation MAP_ZONE_BIO = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_bio.png");
	public static final TextureLocation MAP_ZONE_BLOWOUT = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_blowout.png");
	public static final TextureLocation MAP_ZONE_PSY = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_psy.png");
	public static final TextureLocation MAP_ZONE_RAD = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_rad.png");
	public static final TextureLocation MAP_ZONE_SAVEZONE = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_savezone.png");
	public static final TextureLocation MAP_ZONE_TERMO = new TextureLocation("starwars", "textures/gui/pda/map/map_zone_termo.png");

	/**
	 * These three sit in the map folder but belong to neither the zone nor the marker group.
	 */
	public static final TextureLocation DECOR_HARVEST = new TextureLocation("starwars", "textures/gui/pda/map/decor_harvest.png");
	public static final TextureLocation SPOT_CREATIVE = new TextureLocation("starwars", "textures/gui/pda/map/spot_creative.png");
	public static final TextureLocation DEATH_ICON = new TextureLocation("starwars", "textures/gui/pda/map/death_icon.png");

	//map marker icons
	public static final TextureLocation ANOMALY = new TextureLocation("starwars", "textures/gui/pda/map/Anomaly.png");
	public static final TextureLocation BANDIT = new TextureLocation("starwars", "textures/gui/pda/map/Bandit.png");
	public static final TextureLocation BOX = new TextureLocation("starwars", "textures/gui/pda/map/Box.png");
	public static final TextureLocation CW_BASE = new TextureLocation("starwars", "textures/gui/pda/map/CwBase.png");
	public static final TextureLocation DUNGEON = new TextureLocation("starwars", "textures/gui/pda/map/Dungeon.png");
	public static final TextureLocation MONSTER = new TextureLocation("starwars", "textures/gui/pda/map/Monster.png");


}
