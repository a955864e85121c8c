package fgm;

/**
 * Holds texture locations as static final constants, so each is built once when the class
 * initializes. Every entry uses the "starwars" namespace with a path relative to it. The
 * annotation silences unused-member warnings for the whole class.
 */
@SuppressWarnings("unused")
public class GuiTextures extends Thread {

   // Squad
   public static final TextureLocation SQUAD_CROWN = new TextureLocation("starwars", "textures/gui/pda/squad/squad_crown.png");


   // Character::Inventory
   public static final TextureLocation FILTER_SELECTED_GRADIENT = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_selected_gradient.png");
   public static final TextureLocation FILTER_SELECTED_BG = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_selected_bg.png");

   public static final TextureLocation FILTER_BG = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_bg.png");
   public static final TextureLocation FILTER_HOVER_BG = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_hover_bg.png");

   /**
    * One icon per inventory filter category. A new category needs its own PNG in this folder and
    * its own constant here.
    */
   public static final TextureLocation FILTER_WEAPONS = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_weapons.png");
   public static final TextureLocation FILTER_ARMOR = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_armor.png");
   public static final TextureLocation FILTER_ARTS = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_arts.png");
   public static final TextureLocation FILTER_ALL = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_all.png");
   public static final TextureLocation FILTER_OTHER = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_other.png");
   public static final TextureLocation FILTER_MEDS = new TextureLocation("starwars", "textures/gui/pda/inventory/filter_meds.png");

   public static final TextureLocation INVENTORY_ACTION = new TextureLocation("starwars", "textures/gui/pda/inventory/action.png");
   public static final TextureLocation INVENTORY_ACTION_HOVER = new TextureLocation("starwars", "textures/gui/pda/inventory/action_hover.png");

   // Character::Slots
   public static final TextureLocation SLOT_CANT_EQUIP = new TextureLocation("starwars", "textures/gui/pda/character/slot_cant_ecip.png");
   /**
    * Each slot type has its own file, named slot_<type>.png in the character folder rather than
    * the inventory one.
    */
   public static final TextureLocation SLOT_WEAPON = new TextureLocation("starwars", "textures/gui/pda/character/slot_weapon.png");
   public static final TextureLocation SLOT_ARMOR = new TextureLocation("starwars", "textures/gui/pda/character/slot_armor.png");
   public static final TextureLocation SLOT_DETECTOR = new TextureLocation("starwars", "textures/gui/pda/character/slot_detector.png");
   public static final TextureLocation SLOT_FASTUSE = new TextureLocation("starwars", "textures/gui/pda/character/slot_fastuse.png");
   public static final TextureLocation SLOT_HEAD = new TextureLocation("starwars", "textures/gui/pda/character/slot_head.png");
   public static final TextureLocation SLOT_KNIFE = new TextureLocation("starwars", "textures/gui/pda/character/slot_knife.png");

   /**
    * Counterpart of SLOT_CANT_EQUIP; both sit in the same character folder.
    */
   public static final TextureLocation SLOT_CAN_EQUIP = new TextureLocation("starwars", "textures/gui/pda/character/slot_can_equip.png");

   // Quests
   public static final TextureLocation QUEST_DROPDOWN_BG = new TextureLocation("starwars", "textures/gui/pda/quests/dropdown_bg.png");
   public static final TextureLocation QUEST_DROPDOWN_BG_HOVER = new TextureLocation("starwars", "textures/gui/pda/quests/dropdown_bg_hover.png");

   public static final TextureLocation QUEST_DROPDOWN_ELEMENT_BG = new TextureLocation("starwars", "textures/gui/pda/quests/dropdown_element_bg.png");
   /**
    * Hover variant of QUEST_DROPDOWN_ELEMENT_BG, kept as a separate file.
    */
   public static final TextureLocation QUEST_DROPDOWN_ELEMENT_BG_HOVER = new TextureLocation("starwars", "textures/gui/pda/quests/dropdown_element_bg_hover.png");
   /**
    * A third element background, alongside the default and hover ones.
    */
   public static final TextureLocation QUEST_DROPDOWN_ELEMENT_BG_NEW = new TextureLocation("starwars", "textures/gui/pda/quests/dropdown_element_bg_new.png");

   public static final TextureLocation QUEST_DROPDOWN_MINUS = new TextureLocation("starwars", "textures/gui/pda/quests/dropdown_minus.png");
   public static final TextureLocation QUEST_DROPDOWN_PLUS = new TextureLocation("starwars", "textures/gui/pda/quests/dropdown_plus.png");

   // HUD
   public static final TextureLocation HUD_BUTTON = new TextureLocation("starwars", "textures/gui/hud/chat/hud_button.png", "hud_button");
   /**
    * Like HUD_BUTTON, this passes a third string that repeats the file's base name. All other
    * entries use the two-argument form.
    */
   public static final TextureLocation HUD_BUTTON_ACTIVE = new TextureLocation("starwars", "textures/gui/hud/chat/hud_button_active.png", "hud_button_active");

   // Other
   public static final TextureLocation SCROLL = new TextureLocation("starwars", "textures/gui/playermenu/scroll.png");
   public static final TextureLocation SCROLL_HORIZONT = new TextureLocation("starwars", "textures/gui/playermenu/scroll_horizont.png");

   // Settings
   public static final TextureLocation SETTINGS_TOGGLE = new TextureLocation("starwars", "textures/gui/playermenu/settings/toggle.png");
   /**
    * Settings file names use hyphens where the other folders use underscores. A path must match
    * its asset file name exactly, so keep each name as it stands.
    */
   public static final TextureLocation SETTINGS_TOGGLE_ACTIVE = new TextureLocation("starwars", "textures/gui/playermenu/settings/toggle-active.png");
   public static final TextureLocation SETTINGS_TOGGLE_CIRCLE_DEFAULT = new TextureLocation("starwars", "textures/gui/playermenu/settings/toggle-circle-default.png");
   public static final TextureLocation SETTINGS_TOGGLE_CIRCLE_ACTIVE = new TextureLocation("starwars", "textures/gui/playermenu/settings/toggle-circle-active.png");

   public static final TextureLocation SETTINGS_SLIDER_LINE = new TextureLocation("starwars", "textures/gui/playermenu/settings/slider-line.png");

   public static final TextureLocation SETTINGS_BUTTON_SELECTOR_DEFAULT = new TextureLocation("starwars", "textures/gui/playermenu/settings/button-selector-default.png");
}
