package fgm;

import java.util.HashMap;

public class ClanGuiTextures extends ClanScreenBase {
   /**
    * These paths resolve under the starwars domain and must match the asset file names exactly.
    */
   public static final TextureLocation CLANS_DESK = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansDesk.png");
   public static final TextureLocation CLANS_BACKGROUND_TOP = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansBackgroundTop.png");
   public static final TextureLocation CLANS_NICK_FIELD = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansNickFeeld.png");
   public static final TextureLocation CLANS_LINE = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansLine.png");
   public static final TextureLocation CLANS_BUTTON = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansButton.png");
   public static final TextureLocation CLANS_PUNKTS = new TextureLocation("starwars", "textures/gui/playermenu/GuiClansPunkts.png");
   public static int counter;
   int index;
   ClanHolder holder;
   /**
    * Static, so every instance shares this one map.
    */
   public static HashMap<Integer, ClanEntry> registry = new HashMap<>();
   public String text;

   public ClanGuiTextures() {
      // Starts empty, so text is never null right after construction.
      this.text = "";
   }
}
