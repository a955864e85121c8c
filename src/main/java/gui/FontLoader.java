package gui;

public class FontLoader {

  public static MsdfFont robotoLight;
  public static MsdfFont robotoMedium;
  public static MsdfFont robotoSemibold;

  /**
   * A variant whose files fail to load leaves its field null rather than stopping the others.
   */
  public static void loadFonts() {
    robotoLight = loadFont("roboto_light");
    robotoMedium = loadFont("roboto_medium");
    robotoSemibold = loadFont("roboto_semibold");
  }

  // Loads the atlas texture and glyph data of a font; null if either fails to load.
  public static MsdfFont loadFont(String fontVariantName) {
    try {
      MsdfFont font = new MsdfFont();
      // E.g. "roboto_light" reads fonts/roboto_light.png and fonts/roboto_light.json.
      font.setVariant(
          TextureResource.fromTexture("fonts/" + fontVariantName + ".png"),
          FontData.fromJson("fonts/" + fontVariantName + ".json"));
      return font;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
