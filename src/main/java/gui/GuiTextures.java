/*
 * Collects, as shared constants, the image locations the mod's GUI screens draw, so each screen
 * names a texture through one field instead of repeating its path. Each ResourceLocation pairs a
 * resource domain with a path that Minecraft resolves under assets/<domain>/. Most fields use the
 * starwars domain, and one uses customnpcs. Every field is static final and is built once, when
 * the class is first loaded. The fields hold locations only, not loaded images.
 */
package gui;

import net.minecraft.util.ResourceLocation;

// Texture locations for the PDA map, inventory, clans, dialog, donate and HUD screens.
public class GuiTextures extends Thread
{
	// auction lot list: the "show more" button, and the list's text colour
	public static final ResourceLocation LOT_PAGE_BUTTON = new ResourceLocation("starwars", "textures/gui/pda/auction/lot_page_button.png");
	/**
	 * Pressed and disabled variants of the button above sit in the same auction folder, so
	 * renaming or moving one of the three means updating its matching field.
	 */
	public static final ResourceLocation LOT_PAGE_BUTTON_PRESSED = new ResourceLocation("starwars", "textures/gui/pda/auction/lot_page_button_pressed.png");
	public static final ResourceLocation LOT_PAGE_BUTTON_DISABLE = new ResourceLocation("starwars", "textures/gui/pda/auction/lot_page_button_disable.png");
	/**
	 * Points at the same object as Colors.TEXT rather than defining a colour of its own, so
	 * changing that definition changes this field as well.
	 */
	public static final RgbaColor TEXT_COLOR = Colors.TEXT;

	//map
	public static final ResourceLocation ICON_STORAGE = new ResourceLocation("starwars", "textures/gui/pda/map/icon_storage.png");
	public static final ResourceLocation ICON_CLAN_BASE = new ResourceLocation("starwars", "textures/gui/pda/map/icon_clan_base.png");
	public static final ResourceLocation ICON_TRANSITION = new ResourceLocation("starwars", "textures/gui/pda/map/icon_transition.png");
	public static final ResourceLocation ICON_EQUEST = new ResourceLocation("starwars", "textures/gui/pda/map/icon_equest.png");
	/**
	 * The only entry in this group without the icon_ prefix, though its file sits in the same map
	 * folder.
	 */
	public static final ResourceLocation TELEPORT = new ResourceLocation("starwars", "textures/gui/pda/map/teleport.png");
	public static final ResourceLocation ICON_MUTANTS = new ResourceLocation("starwars", "textures/gui/pda/map/icon_mutants.png");
	public static final ResourceLocation ICON_MARK_BG = new ResourceLocation("starwars", "textures/gui/pda/map/icon_mark_bg.png");
	public static final ResourceLocation ICON_MARK_BG_HOVER = new ResourceLocation("starwars", "textures/gui/pda/map/icon_mark_bg_hover.png");
	public static final ResourceLocation DESC_MOUSE_LEFT = new ResourceLocation("starwars", "textures/gui/pda/map/desc_mouse_left.png");
	public static final ResourceLocation NO_SIGNAL_MAP = new ResourceLocation("starwars", "textures/gui/pda/map/no_signal_map.png");
	public static final ResourceLocation BG_ANIM = new ResourceLocation("starwars", "textures/gui/pda/map/bg_anim.png");
	public static final ResourceLocation BLOWOUT = new ResourceLocation("starwars", "textures/gui/pda/map/blowout.png");
	/**
	 * Grouped with the map entries, but its path points to textures/gui/hud rather than the PDA
	 * map folder.
	 */
	public static final ResourceLocation HUD_BLOWOUT = new ResourceLocation("starwars","textures/gui/hud/hud_blowout.png");
	
	//inventory
	public static final ResourceLocation DESC_HEADER = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_header.png");
	public static final ResourceLocation DESC_LINE_FULL = new ResourceLocation("starwars", "textures/gui/pda/inventory/desc_line_full.png");
	/**
	 * From here to the end of this group, the paths lead into pda/character rather than
	 * pda/inventory, despite the heading.
	 */
	public static final ResourceLocation SLOT_ITEMS_BG = new ResourceLocation("starwars", "textures/gui/pda/character/slot_items_bg.png");
	public static final ResourceLocation SLOT_BOLT = new ResourceLocation("starwars", "textures/gui/pda/character/slot_bolt.png");
	public static final ResourceLocation CHARACTER_VISUAL = new ResourceLocation("starwars", "textures/gui/pda/character/character_visual.png");
	
	//clans
	public static final ResourceLocation CLANS_BG = new ResourceLocation("starwars", "textures/gui/clans/clans_bg.png");
	public static final ResourceLocation CLANS_LINE = new ResourceLocation("starwars", "textures/gui/clans/clans_line.png");
	public static final ResourceLocation CLANS_SEARCH = new ResourceLocation("starwars", "textures/gui/clans/clans_search.png");
	public static final ResourceLocation CLANS_SCROLL = new ResourceLocation("starwars", "textures/gui/clans/clans_scroll.png");
	public static final ResourceLocation CLANS_BR = new ResourceLocation("starwars", "textures/gui/clans/clans_br.png");
	public static final ResourceLocation CLANS_BR_MAX = new ResourceLocation("starwars", "textures/gui/clans/clans_br_max.png");
	public static final ResourceLocation CLANS_LEADER = new ResourceLocation("starwars", "textures/gui/clans/clans_leader.png");
	public static final ResourceLocation CLANS_ICON_EDIT = new ResourceLocation("starwars", "textures/gui/clans/clans_icon_edit.png");
	
	//dialog
	public static final ResourceLocation DIALOG_BG = new ResourceLocation("starwars", "textures/gui/dialog/dialog_bg.png");
	public static final ResourceLocation DIALOG_LINE = new ResourceLocation("starwars", "textures/gui/dialog/dialog_line.png");
	
	//donate
	public static final ResourceLocation DONATE_BG = new ResourceLocation("starwars", "textures/gui/donate/donate_bg.png");
	
	
	/**
	 * Listed among the donate entries, but it loads from the root of textures/gui rather than the
	 * donate folder.
	 */
	public static final ResourceLocation BODY_BG = new ResourceLocation("starwars", "textures/gui/body_bg.png");
	public static final ResourceLocation DONATE_LINE = new ResourceLocation("starwars", "textures/gui/donate/donate_line.png");	
	public static final ResourceLocation DONATE_TAB = new ResourceLocation("starwars", "textures/gui/donate/donate_tab.png");
	public static final ResourceLocation DONATE_BAR = new ResourceLocation("starwars", "textures/gui/donate/donate_bar.png");	
	/**
	 * Sits beside DONATE_BAR in the donate folder as a separate image, so the two bar files can be
	 * changed independently.
	 */
	public static final ResourceLocation DONATE_MAX_BAR = new ResourceLocation("starwars", "textures/gui/donate/donate_max_bar.png");	
	public static final ResourceLocation DONATE_WEIGHT_ICON = new ResourceLocation("starwars", "textures/gui/donate/donate_weight_icon.png");
	public static final ResourceLocation DONATE_KEY = new ResourceLocation("starwars", "textures/gui/donate/donate_key.png");
	public static final ResourceLocation DONATE_SEARCH = new ResourceLocation("starwars", "textures/gui/donate/donate_search.png");
	public static final ResourceLocation DONATE_SCROLL = new ResourceLocation("starwars", "textures/gui/donate/donate_scroll.png");
	
	/**
	 * Unlike the other TextureResource fields, which pass only a domain and a path, this one is
	 * built with a third argument.
	 */
	public static final TextureResource HUD_CHAT_BG = new TextureResource("starwars", "textures/gui/hud/chat/hud_chat_bg.png", "hud_chat_bg");
	/** The chat screen's channel buttons' strip, input field and scroll bar (fgm.ChatScreen). */
	public static final TextureResource HUD_CHAT_BUTT_BG = new TextureResource("starwars", "textures/gui/hud/chat/hud_chat_butt_bg.png");
	/**
	 * Stored in the same hud/chat folder as the chat background and button strip above.
	 */
	public static final TextureResource HUD_CHAT_TEXTFIELD_BG = new TextureResource("starwars", "textures/gui/hud/chat/hud_chat_textfield_bg.png");
	/**
	 * Reuses the modals scroll image from textures/gui/modals rather than a chat-specific file, so
	 * editing that image also affects any other screen that loads it.
	 */
	public static final TextureResource HUD_CHAT_SCROLL = new TextureResource("starwars", "textures/gui/modals/modals_scroll.png");

	/** The scroll lists' scrollbar and their rows' background. */
	public static final ResourceLocation LIST_BACKGROUND = new ResourceLocation("customnpcs", "textures/gui/misc.png");
	/**
	 * Stays in the starwars domain under playermenu, while the scrollbar above comes from
	 * customnpcs. Its file name is capitalised, so the image inside the jar must carry exactly
	 * this spelling.
	 */
	public static final ResourceLocation ENTRY_BACKGROUND = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansPunkts.png");
}
