/*
 * Declares a fixed set of GUI texture resources as constants and gathers most of them in one
 * ordered list. From that list it builds two lookups: a static map by texture name, filled when
 * the class loads, and a lazily built singleton whose map holds a ScaledTexture for each list
 * entry under its list index. The constants are created in declaration order, so the list and the
 * name map are complete only once class initialization finishes. getInstance then wraps each list
 * entry once, and getTextures hands out that same map.
 */
package fgm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import gui.TextureResource;

public class TextureRegistry extends Thread {

	/**
	 * These three chat textures sit in TEXTURES between PRELOADED_TEXTURE_43 and
	 * PRELOADED_TEXTURE_47, at indices 43 to 45. Counted from one, those are positions 44 to 46,
	 * the numbers absent from the PRELOADED names.
	 */
	public static final TextureResource CHAT_BUTTON_BG = new TextureResource("starwars", "textures/gui/hud/chat/hud_chat_butt_bg.png", "hud_chat_butt_bg");
	public static final TextureResource CHAT_TEXTFIELD_BG = new TextureResource("starwars", "textures/gui/hud/chat/hud_chat_textfield_bg.png", "hud_chat_textfield_bg");
	public static final TextureResource CHAT_SCROLL = new TextureResource("starwars", "textures/gui/modals/modals_scroll.png", "hud_chat_scroll");

	public static final TextureResource LOADER_BG = new TextureResource("starwars", "textures/gui/loader/background_loader.png", "loader_bg");
	public static final TextureResource LOADER_LOGO = new TextureResource("starwars", "textures/gui/loader/logo_loader.png", "loader_logo");

	/**
	 * STASH_INFO and DONAT_PLASHKA are not listed in TEXTURES, so neither appears in the name map
	 * or in the registry's index map; they are reached only through these fields.
	 */
	public static final TextureResource STASH_INFO = new TextureResource("starwars", "textures/gui/stash_info.png");
	public static final TextureResource DONAT_PLASHKA = new TextureResource("starwars", "textures/gui/plashki/plashka_donat.png");

	/**
	 * The preloaded textures whose files the project does not name: each is the blank placeholder the
	 * texture manager binds for a texture not yet loaded (textures/blocks/anomaly/nothing.png).
	 */
	private static final String BLANK = ModInfo.MOD_ID.toLowerCase() + ":textures/blocks/anomaly/nothing.png";
	/**
	 * BLANK is computed by a method call, so it is not a compile-time constant and must stay
	 * declared above these fields; moved below them, it would still be null when they are built.
	 * Each name's number is its one-based position in TEXTURES, so PRELOADED_TEXTURE_03 sits at
	 * index 2 and PRELOADED_TEXTURE_52 at index 51.
	 */
	public static final TextureResource PRELOADED_TEXTURE_03 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_04 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_05 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_06 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_07 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_08 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_09 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_10 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_11 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_12 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_13 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_14 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_15 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_16 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_17 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_18 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_19 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_20 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_21 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_22 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_23 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_24 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_25 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_26 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_27 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_28 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_29 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_30 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_31 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_32 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_33 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_34 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_35 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_36 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_37 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_38 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_39 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_40 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_41 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_42 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_43 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_47 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_48 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_49 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_50 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_51 = new TextureResource(BLANK);
	public static final TextureResource PRELOADED_TEXTURE_52 = new TextureResource(BLANK);

	// Textures gathered in a fixed order; the remaining entries are declared with the rest of this class
	public static final List<TextureResource> TEXTURES = Arrays.asList(
		LOADER_BG,
		LOADER_LOGO,
		PRELOADED_TEXTURE_03,
		PRELOADED_TEXTURE_04,
		PRELOADED_TEXTURE_05,
		PRELOADED_TEXTURE_06,
		PRELOADED_TEXTURE_07,
		PRELOADED_TEXTURE_08,
		PRELOADED_TEXTURE_09,
		PRELOADED_TEXTURE_10,
		PRELOADED_TEXTURE_11,
		PRELOADED_TEXTURE_12,
		PRELOADED_TEXTURE_13,
		PRELOADED_TEXTURE_14,
		PRELOADED_TEXTURE_15,
		PRELOADED_TEXTURE_16,
		PRELOADED_TEXTURE_17,
		PRELOADED_TEXTURE_18,
		PRELOADED_TEXTURE_19,
		PRELOADED_TEXTURE_20,
		PRELOADED_TEXTURE_21,
		PRELOADED_TEXTURE_22,
		PRELOADED_TEXTURE_23,
		PRELOADED_TEXTURE_24,
		PRELOADED_TEXTURE_25,
		PRELOADED_TEXTURE_26,
		PRELOADED_TEXTURE_27,
		PRELOADED_TEXTURE_28,
		PRELOADED_TEXTURE_29,
		PRELOADED_TEXTURE_30,
		PRELOADED_TEXTURE_31,
		PRELOADED_TEXTURE_32,
		PRELOADED_TEXTURE_33,
		PRELOADED_TEXTURE_34,
		PRELOADED_TEXTURE_35,
		PRELOADED_TEXTURE_36,
		PRELOADED_TEXTURE_37,
		PRELOADED_TEXTURE_38,
		PRELOADED_TEXTURE_39,
		PRELOADED_TEXTURE_40,
		PRELOADED_TEXTURE_41,
		PRELOADED_TEXTURE_42,
		PRELOADED_TEXTURE_43,
		CHAT_BUTTON_BG,
		CHAT_TEXTFIELD_BG,
		CHAT_SCROLL,
		PRELOADED_TEXTURE_47,
		PRELOADED_TEXTURE_48,
		PRELOADED_TEXTURE_49,
		PRELOADED_TEXTURE_50,
		PRELOADED_TEXTURE_51,
		PRELOADED_TEXTURE_52
	);

	/** The TEXTURES by their names. */
	public static final Map<String, TextureResource> textures = new LinkedHashMap<>();

	static {
		// This runs after TEXTURES and the map above are initialized, because static initializers
		// run in textual order. A repeated name replaces the earlier value but keeps that key's
		// first insertion position, so the map can hold fewer than the 52 entries in TEXTURES.
		for (TextureResource texture : TEXTURES) {
			textures.put(texture.getName(), texture);
		}
	}

	public static int counter = 0;

	/**
	 * Created once by getInstance and never reset afterwards.
	 */
	private static TextureRegistry instance;
	/**
	 * Keys run from 0 to 51 in insertion order, matching TEXTURES; for example, key 43 wraps
	 * CHAT_BUTTON_BG and key 0 wraps LOADER_BG.
	 */
	private final Map<Integer, ScaledTexture> byIndex = new LinkedHashMap<>();

	/** The registry of the TEXTURES, each under its index in that list. */
	public static synchronized TextureRegistry getInstance() {
		// The whole check, create and fill sequence runs under the class lock. A second caller
		// therefore waits and then sees the filled map rather than a half-built one, and each
		// ScaledTexture is made only once for the life of the class.
		if (instance == null) {
			instance = new TextureRegistry();
			for (int i = 0; i < TEXTURES.size(); i++) {
				// i serves as both the map key and the position in TEXTURES, so every TEXTURES
				// entry, including any with a repeated name, gets its own ScaledTexture here.
				instance.byIndex.put(i, new ScaledTexture(TEXTURES.get(i)));
			}
		}
		return instance;
	}

	/**
	 * Returns the registry's own map, not a copy, so any change a caller makes to it is seen by
	 * every later caller of getInstance.
	 */
	public Map<Integer, ScaledTexture> getTextures() {
		return byIndex;
	}

}
