/*
 * Holds the texture locations for clan screens, all in the starwars domain under
 * textures/gui/playermenu. It also keeps per-instance state (index, holder, text) and two static
 * members shared by every instance.
 */
package fgm;

import java.util.HashMap;

import gui.ClanEntry;
import net.minecraft.util.ResourceLocation;

public class ClanGuiTextures extends ClanScreenBase {
   public static final ResourceLocation CLANS_DESK = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansDesk.png");
   public static final ResourceLocation CLANS_BACKGROUND_TOP = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansBackgroundTop.png");
   public static final ResourceLocation CLANS_NICK_FIELD = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansNickFeeld.png");
   public static final ResourceLocation CLANS_LINE = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansLine.png");
   public static final ResourceLocation CLANS_BUTTON = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansButton.png");
   public static final ResourceLocation CLANS_PUNKTS = new ResourceLocation("starwars", "textures/gui/playermenu/GuiClansPunkts.png");
   /**
    * Static, so one counter is shared across all instances.
    */
   public static int counter;
   int index;
   ClanHolder holder;
   /**
    * Static map from integer key to ClanEntry, created once and shared by every instance.
    */
   public static HashMap<Integer, ClanEntry> registry = new HashMap<>();
   public String text;

   public ClanGuiTextures() {
      // Starts text as an empty string rather than null.
      this.text = "";
   }
}
